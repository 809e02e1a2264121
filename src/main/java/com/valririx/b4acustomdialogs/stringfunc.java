package com.valririx.b4acustomdialogs;

// String helper module of the dialog library; the project calls only its process globals.
public class stringfunc {
public static String  _process_globals() throws Exception{
return "";
}
}
