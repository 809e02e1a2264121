/*
 * Scales every view in this layout's map at rate 0.3 and adds no further positioning.
 */
package com.valririx.be4drivelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menubasic {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
        LayoutBuilder.setScaleRate(0.3); 
		LayoutBuilder.scaleAll(views);
    	
	}
}
