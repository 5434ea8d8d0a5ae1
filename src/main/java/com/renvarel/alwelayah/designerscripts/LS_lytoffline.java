/*
 * Lays out the offline screen: after auto-scaling, five views are centred horizontally on the
 * screen, and each keeps the top and size that auto-scaling gave it.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lytoffline {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
final ViewWrapperAndAnchor vwa = views.get("pnloffline");
// Each left is half the screen width minus half the view's own width, so the view's width must
// already be final when this runs.
vwa.vw.setLeft((int)(width * 0.5 - views.get("pnloffline").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("btnrefresh");
vwa.vw.setLeft((int)(width * 0.5 - views.get("btnrefresh").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("btnfav");
vwa.vw.setLeft((int)(width * 0.5 - views.get("btnfav").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("lbl_start_offline");
vwa.vw.setLeft((int)(width * 0.5 - views.get("lbl_start_offline").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("imageoffline");
vwa.vw.setLeft((int)(width * 0.5 - views.get("imageoffline").vw.getWidth() / 2));
}
}
}
