package com.valririx.be4drivelite;

// Camera helper class of archiv; archiv only creates it and calls no member.
public class cameraexclass {
}
