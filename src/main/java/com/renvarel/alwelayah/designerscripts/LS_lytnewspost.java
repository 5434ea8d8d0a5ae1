/*
 * Lays out the news post screen: all views are auto-scaled at rate 0.3, then the pload view is
 * centred on the screen.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lytnewspost {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
final ViewWrapperAndAnchor vwa = views.get("pload");
// The left is half the screen width minus half the view's width; a 100-wide view on a 1000-wide
// screen gets left 450.
vwa.vw.setLeft((int)(width * 0.5 - views.get("pload").vw.getWidth() / 2));
vwa.vw.setTop((int)(height * 0.5 - views.get("pload").vw.getHeight() / 2));
}
}
}
