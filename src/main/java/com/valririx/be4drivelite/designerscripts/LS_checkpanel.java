/*
 * Scales all views at rate 0.3, then centers pnlbutton horizontally within the width of pnlskip.
 */
package com.valririx.be4drivelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_checkpanel {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
        LayoutBuilder.setScaleRate(0.3); 
		LayoutBuilder.scaleAll(views);
    	// This runs after scaling so both widths are final; for example, pnlskip 300 wide and
    	// pnlbutton 100 wide give a left of 100.
    	views.get("pnlbutton").vw.setLeft((int)(views.get("pnlskip").vw.getWidth()/2.0-views.get("pnlbutton").vw.getWidth()/2));
	}
}
