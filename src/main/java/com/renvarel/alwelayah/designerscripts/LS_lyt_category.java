/*
 * Lays out the category screen after auto-scaling. The horizontal scroll view takes the top 35% of
 * the height, and a strip five scale units tall is pinned to the bottom of that band. Four slider
 * views, each a quarter of the width, are chained left to right across the strip.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lyt_category {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
final ViewWrapperAndAnchor vwa = views.get("horizontalscrollview1");
vwa.vw.setHeight((int)(height * 0.350000));
}
{
// thin indicator strip at the bottom of the scroll view
final ViewWrapperAndAnchor vwa = views.get("pnl_silder");
vwa.vw.setWidth((int)(width * 1.000000));
vwa.vw.setHeight((int)(scale * 5.000000));
// The top is the scroll view's bottom edge minus the strip's own height, so the strip ends exactly
// where the scroll view ends.
vwa.vw.setTop((int)(height * 0.350000 - scale * 5.000000));
vwa.vw.setLeft((int)(width * 0.5 - views.get("pnl_silder").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("silder1");
vwa.vw.setWidth((int)(width * 1.000000 / 4.00000));
vwa.vw.setLeft((int)(scale * 0.000000));
}
{
final ViewWrapperAndAnchor vwa = views.get("silder2");
vwa.vw.setWidth((int)(width * 1.000000 / 4.00000));
// Each slider starts at the right edge of the previous one; with width 1000 the lefts are 0, 250,
// 500 and 750, so silder1 must be placed first.
vwa.vw.setLeft((int)(views.get("silder1").vw.getLeft() + views.get("silder1").vw.getWidth()));
}
{
final ViewWrapperAndAnchor vwa = views.get("silder3");
vwa.vw.setWidth((int)(width * 1.000000 / 4.00000));
vwa.vw.setLeft((int)(views.get("silder2").vw.getLeft() + views.get("silder2").vw.getWidth()));
}
{
final ViewWrapperAndAnchor vwa = views.get("silder4");
vwa.vw.setWidth((int)(width * 1.000000 / 4.00000));
vwa.vw.setLeft((int)(views.get("silder3").vw.getLeft() + views.get("silder3").vw.getWidth()));
}
}
}
