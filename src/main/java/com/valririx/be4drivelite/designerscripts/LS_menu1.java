/*
 * Applies the 0.3 scale rate to every view, then centers pnllogo and customview1 through
 * customview3 horizontally.
 */
package com.valririx.be4drivelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu1 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
        LayoutBuilder.setScaleRate(0.3); 
		LayoutBuilder.scaleAll(views);
		// Each left offset is half the screen width minus half the scaled view width; for example,
		// 480 and 120 give 180.
		views.get("pnllogo").vw.setLeft((int)(0.5*Width-views.get("pnllogo").vw.getWidth()/2));
		
		views.get("customview1").vw.setLeft((int)(0.5*Width-views.get("customview1").vw.getWidth()/2));
		views.get("customview2").vw.setLeft((int)(0.5*Width-views.get("customview2").vw.getWidth()/2));
		views.get("customview3").vw.setLeft((int)(0.5*Width-views.get("customview3").vw.getWidth()/2));
	}
}
