/*
 * Lays out the about screen from the screen width and height. After auto-scaling all views, it
 * stretches the web view across the middle band, stacks the button bar beneath it and spaces six
 * equal square buttons across the bar. Each block reads positions written by earlier blocks, so
 * the blocks must stay in this order. A missing view key makes views.get return null, and the
 * first dereference then throws.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lyt_about {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
// The web view spans the full width and runs from 12% to 90% of the height; on a 1000-pixel-tall
// screen that is top 120 and height 780.
final ViewWrapperAndAnchor vwa = views.get("wb_about");
vwa.vw.setLeft((int)(width * 0));
vwa.vw.setWidth((int)(width * 1.000000 - width * 0));
vwa.vw.setTop((int)(height * 0.120000));
vwa.vw.setHeight((int)(height * 0.900000 - height * 0.120000));
}
{
// button bar sits directly below the web view
final ViewWrapperAndAnchor vwa = views.get("pnlbuttons");
vwa.vw.setHeight((int)(height * 0.100000));
vwa.vw.setWidth((int)(width * 1.000000));
vwa.vw.setTop((int)(views.get("wb_about").vw.getTop() + views.get("wb_about").vw.getHeight()));
// This centres the bar horizontally; because its width is the full screen width, the left works
// out to 0.
vwa.vw.setLeft((int)(width * 0.5 - views.get("pnlbuttons").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn1");
vwa.vw.setTop((int)(height * 0.006000));
vwa.vw.setLeft((int)(width * 0.03));
vwa.vw.setWidth((int)(width * 0.12000));
// The height is taken from the screen width, not the screen height, so each button stays square in
// either orientation.
vwa.vw.setHeight((int)(width * 0.12000));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn2");
vwa.vw.setTop((int)(views.get("btn1").vw.getTop()));
// Each following button sits 15.5% of the width to the right of the previous one and copies btn1's
// size; with width 1000 the lefts are 30, 185, 340, 495, 650 and 805.
vwa.vw.setLeft((int)(views.get("btn1").vw.getLeft() + width * 0.155));
vwa.vw.setWidth((int)(views.get("btn1").vw.getWidth()));
vwa.vw.setHeight((int)(views.get("btn1").vw.getHeight()));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn3");
vwa.vw.setTop((int)(views.get("btn1").vw.getTop()));
vwa.vw.setLeft((int)(views.get("btn2").vw.getLeft() + width * 0.155));
vwa.vw.setWidth((int)(views.get("btn1").vw.getWidth()));
vwa.vw.setHeight((int)(views.get("btn1").vw.getHeight()));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn4");
vwa.vw.setTop((int)(views.get("btn1").vw.getTop()));
vwa.vw.setLeft((int)(views.get("btn3").vw.getLeft() + width * 0.155));
vwa.vw.setWidth((int)(views.get("btn1").vw.getWidth()));
vwa.vw.setHeight((int)(views.get("btn1").vw.getHeight()));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn5");
vwa.vw.setTop((int)(views.get("btn1").vw.getTop()));
vwa.vw.setLeft((int)(views.get("btn4").vw.getLeft() + width * 0.155));
vwa.vw.setWidth((int)(views.get("btn1").vw.getWidth()));
vwa.vw.setHeight((int)(views.get("btn1").vw.getHeight()));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn6");
vwa.vw.setTop((int)(views.get("btn1").vw.getTop()));
vwa.vw.setLeft((int)(views.get("btn5").vw.getLeft() + width * 0.155));
vwa.vw.setWidth((int)(views.get("btn1").vw.getWidth()));
vwa.vw.setHeight((int)(views.get("btn1").vw.getHeight()));
}
}
}
