/*
 * Lays out the video list screen: after auto-scaling, the scroll list fills the space below
 * pnl_menu, and the pload view is centred on the screen.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lytvideolist {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
// list fills the screen below the top menu
final ViewWrapperAndAnchor vwa = views.get("scroll1");
vwa.vw.setTop((int)(views.get("pnl_menu").vw.getHeight()));
// The top uses only pnl_menu's height, not its top, and the height is the screen height minus that
// same value, so the list ends exactly at the bottom edge.
vwa.vw.setHeight((int)(height * 1.000000 - views.get("pnl_menu").vw.getHeight()));
}
{
final ViewWrapperAndAnchor vwa = views.get("pload");
vwa.vw.setLeft((int)(width * 0.5 - views.get("pload").vw.getWidth() / 2));
vwa.vw.setTop((int)(height * 0.5 - views.get("pload").vw.getHeight() / 2));
}
}
}
