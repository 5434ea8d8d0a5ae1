/*
 * Lays out the search screen: all views are auto-scaled at rate 0.3, then the pload view is
 * centred horizontally and placed low on the screen.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lytsearch {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
final ViewWrapperAndAnchor vwa = views.get("pload");
vwa.vw.setLeft((int)(width * 0.5 - views.get("pload").vw.getWidth() / 2));
// The view's vertical centre is put at 70% of the height; height 1000 and a view height of 100
// give top 650.
vwa.vw.setTop((int)(height * 0.7 - views.get("pload").vw.getHeight() / 2));
}
}
}
