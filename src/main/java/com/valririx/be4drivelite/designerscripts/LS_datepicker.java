/*
 * Lays out a date picker. After scaling at rate 0.3, it caps the base height to the screen and
 * pins the button bar to its bottom. It then fits the month and year pickers around the
 * selected-day label and splits the weekday labels and buttons into equal columns. Next it
 * stretches the days panel between them, and last it centers base. Each step reads sizes set by
 * earlier steps, so the order matters.
 */
package com.valririx.be4drivelite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_datepicker {

public static
	void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
		
        LayoutBuilder.setScaleRate(0.3); 
		LayoutBuilder.scaleAll(views);
		// The base height must be clamped before pnlbuttons is placed, because pnlbuttons is
		// measured up from base's final height.
		views.get("base").vw.setHeight((int)Math.min(views.get("base").vw.getHeight(), 1.0*Height));
		views.get("pnlbuttons").vw.setTop(views.get("base").vw.getHeight()-views.get("pnlbuttons").vw.getHeight());

    	views.get("toppanel").vw.setLeft(0);
		views.get("toppanel").vw.setWidth((int)(views.get("base").vw.getWidth()-0.0));
		//move months to the vertical center
		views.get("months").vw.setTop((int)(views.get("toppanel").vw.getHeight()/2.0-views.get("months").vw.getHeight()/2));
    	//vertically center years on months
		views.get("years").vw.setTop(views.get("months").vw.getTop()+views.get("months").vw.getHeight()/2-views.get("years").vw.getHeight()/2);
    	//center lblselectedday horizontally, shifted right by 23 dip
		views.get("lblselectedday").vw.setLeft((int)(views.get("toppanel").vw.getLeft()+views.get("toppanel").vw.getWidth()/2+23.0*Scale-views.get("lblselectedday").vw.getWidth()/2));
		//set months width and left
		views.get("months").vw.setLeft((int)(2.0*Scale));
		// The months picker spans from 2 dip to the left edge of lblselectedday. With Scale 2 and
		// the label's left at 166, the months picker is 162 wide.
		views.get("months").vw.setWidth((int)(views.get("lblselectedday").vw.getLeft()-2.0*Scale));
		//set years left and width

		views.get("years").vw.setLeft(views.get("lblselectedday").vw.getLeft()+views.get("lblselectedday").vw.getWidth());
		// The years picker fills from the label's right edge to 2 dip short of toppanel's edge.
		// With toppanel 300 wide and the label at 166 plus 60, that gives 300-4-226 = 70.
		views.get("years").vw.setWidth((int)(views.get("toppanel").vw.getWidth()-2.0*Scale-(views.get("lblselectedday").vw.getLeft()+views.get("lblselectedday").vw.getWidth())));
		//tagdisplay
		String dayWitdhString = BA.NumberToString(views.get("base").vw.getWidth()/7.0);
		// Each weekday label gets one seventh of the base width, placed side by side. With base
		// 350, label3 sits at 100 and is 50 wide.
		views.get("label1").vw.setLeft(0);
    	views.get("label1").vw.setWidth((int)(Double.parseDouble(dayWitdhString)-0.0));
		views.get("label2").vw.setLeft((int)(1.0*Double.parseDouble(dayWitdhString)));
    	views.get("label2").vw.setWidth((int)(2.0*Double.parseDouble(dayWitdhString)-1.0*Double.parseDouble(dayWitdhString)));
		views.get("label3").vw.setLeft((int)(2.0*Double.parseDouble(dayWitdhString)));
    	views.get("label3").vw.setWidth((int)(3.0*Double.parseDouble(dayWitdhString)-2.0*Double.parseDouble(dayWitdhString)));
		views.get("label4").vw.setLeft((int)(3.0*Double.parseDouble(dayWitdhString)));
    	views.get("label4").vw.setWidth((int)(4.0*Double.parseDouble(dayWitdhString)-3.0*Double.parseDouble(dayWitdhString)));
		views.get("label5").vw.setLeft((int)(4.0*Double.parseDouble(dayWitdhString)));
    	views.get("label5").vw.setWidth((int)(5.0*Double.parseDouble(dayWitdhString)-4.0*Double.parseDouble(dayWitdhString)));
		views.get("label6").vw.setLeft((int)(5.0*Double.parseDouble(dayWitdhString)));
    	views.get("label6").vw.setWidth((int)(6.0*Double.parseDouble(dayWitdhString)-5.0*Double.parseDouble(dayWitdhString)));
		views.get("label7").vw.setLeft((int)(6.0*Double.parseDouble(dayWitdhString)));
    	views.get("label7").vw.setWidth((int)(7.0*Double.parseDouble(dayWitdhString)-6.0*Double.parseDouble(dayWitdhString)));
    	views.get("btnok").vw.setHeight(views.get("pnlbuttons").vw.getHeight()-views.get("btntoday").vw.getTop());
    	views.get("btntoday").vw.setHeight(views.get("btnok").vw.getHeight());
    	views.get("btncancel").vw.setHeight(views.get("btnok").vw.getHeight());


		// getWidth returns an int, so this division truncates: a width of 301 gives 100. Each
		// later button starts 1 dip past the previous one and is 1 dip narrower.
		views.get("btnok").vw.setWidth((int)(views.get("pnlbuttons").vw.getWidth()/3));
		views.get("btntoday").vw.setLeft((int)(views.get("btnok").vw.getLeft()+views.get("btnok").vw.getWidth()+1.0*Scale));
		views.get("btntoday").vw.setWidth((int)(views.get("btnok").vw.getWidth()-1.0*Scale));
		views.get("btncancel").vw.setLeft((int)(views.get("btntoday").vw.getLeft()+views.get("btntoday").vw.getWidth()+1.0*Scale));
		views.get("btncancel").vw.setWidth((int)(views.get("btnok").vw.getWidth()-1.0*Scale));

		//dayspanel
    	views.get("dayspanel").vw.setLeft(0);
		views.get("dayspanel").vw.setWidth((int)(views.get("base").vw.getWidth()-0.0));
		// dayspanel fills the space between the weekday row and the top of pnlbuttons, so
		// pnlbuttons must already be placed.
		views.get("dayspanel").vw.setTop(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight());
		views.get("dayspanel").vw.setHeight(views.get("pnlbuttons").vw.getTop()-(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));

        //dayspanelbackground
        views.get("dayspanelbackground").vw.setLeft(views.get("dayspanel").vw.getLeft());
        // The width and height expressions reduce to dayspanel's own width and height.
        views.get("dayspanelbackground").vw.setWidth(views.get("dayspanel").vw.getLeft()+views.get("dayspanel").vw.getWidth()-views.get("dayspanel").vw.getLeft());
        views.get("dayspanelbackground").vw.setTop(views.get("dayspanel").vw.getTop());
        views.get("dayspanelbackground").vw.setHeight(views.get("dayspanel").vw.getTop()+views.get("dayspanel").vw.getHeight()-views.get("dayspanel").vw.getTop());

// 		resolution indepentent center
		views.get("base").vw.setLeft((int)(0.5*Width-views.get("base").vw.getWidth()/2));
		// Centering uses base's final size; for example, Height 800 and a base height of 500 give
		// a top of 150.
		views.get("base").vw.setTop((int)(0.5*Height-views.get("base").vw.getHeight()/2));


	}
}
