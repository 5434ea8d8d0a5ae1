/*
 * Lays out the main screen after auto-scaling. It centres a loading view and anchors a share panel
 * near the bottom left. A menu panel, sized from the share panel and the button widths, grows
 * upward from that panel. A full-width side menu with a header, a header image and a scroll area
 * is placed below the screen. Later blocks read sizes set by earlier ones, so btn1 and pnl_share
 * must be sized before menupanel, and pnl_menu_right and pnl_menu_header before the views that
 * copy them.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lyt_first {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
final ViewWrapperAndAnchor vwa = views.get("pload");
vwa.vw.setLeft((int)(width * 0.5 - views.get("pload").vw.getWidth() / 2));
vwa.vw.setTop((int)(height * 0.5 - views.get("pload").vw.getHeight() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn1");
// The buttons are centred using menupanel's width as auto-scaling left it, because menupanel's own
// width is only changed further down.
vwa.vw.setLeft((int)(views.get("menupanel").vw.getWidth() / 2.00000 - views.get("btn1").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn3");
vwa.vw.setLeft((int)(views.get("menupanel").vw.getWidth() / 2.00000 - views.get("btn3").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn4");
vwa.vw.setLeft((int)(views.get("menupanel").vw.getWidth() / 2.00000 - views.get("btn4").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn5");
vwa.vw.setLeft((int)(views.get("menupanel").vw.getWidth() / 2.00000 - views.get("btn5").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("btn6");
vwa.vw.setLeft((int)(views.get("menupanel").vw.getWidth() / 2.00000 - views.get("btn6").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("pnl_share");
// The bottom edge of the share panel lands at 95% of the height, and its left is a 5% margin.
vwa.vw.setTop((int)(height * 0.950000 - views.get("pnl_share").vw.getHeight()));
vwa.vw.setLeft((int)(width * 0.05));
}
{
// menu panel grows upwards from the bottom edge of the share panel
final ViewWrapperAndAnchor vwa = views.get("menupanel");
vwa.vw.setWidth((int)(views.get("pnl_share").vw.getWidth()));
vwa.vw.setLeft((int)(views.get("pnl_share").vw.getLeft()));
// The height is the share panel's width plus five btn1 widths plus 49 scale units; for example,
// share width 100, btn1 width 80 and scale 2 give 100 + 400 + 98 = 598.
vwa.vw.setHeight((int)(views.get("pnl_share").vw.getWidth() + views.get("btn1").vw.getWidth() * 5.0 + scale * 7.0 * 7.0));
// The top is computed from the height just set, so this line must come after the height line.
vwa.vw.setTop((int)(views.get("pnl_share").vw.getTop() + views.get("pnl_share").vw.getHeight() - views.get("menupanel").vw.getHeight()));
}
{
// side menu starts just below the visible screen
final ViewWrapperAndAnchor vwa = views.get("pnl_menu_right");
vwa.vw.setLeft((int)(width * 0.000000));
vwa.vw.setWidth((int)(width * 1.0 - width * 0.000000));
vwa.vw.setTop((int)(height * 0.000000));
vwa.vw.setHeight((int)(height * 1.5 - height * 0.000000));
vwa.vw.setTop((int)(height * 1.01));
}
// Both branches give the header 20% of the screen height; if neither string comparison matches,
// the header keeps its auto-scaled height.
if (String.valueOf(LayoutBuilder.getScreenSize()).equals(String.valueOf(LayoutBuilder.isPortrait() == false)) ){
{
final ViewWrapperAndAnchor vwa = views.get("pnl_menu_header");
vwa.vw.setHeight((int)(height * 0.200000));
}
}
else if (String.valueOf(LayoutBuilder.getScreenSize()).equals(String.valueOf(LayoutBuilder.isPortrait())) ){
{
final ViewWrapperAndAnchor vwa = views.get("pnl_menu_header");
vwa.vw.setHeight((int)(height * 0.200000));
}
}
{
final ViewWrapperAndAnchor vwa = views.get("pnl_menu_header");
vwa.vw.setTop((int)(scale * 0.000000));
vwa.vw.setLeft((int)(views.get("pnl_menu_right").vw.getLeft()));
vwa.vw.setWidth((int)(views.get("pnl_menu_right").vw.getWidth()));
}
{
final ViewWrapperAndAnchor vwa = views.get("img_header");
vwa.vw.setLeft((int)(scale * 0.000000));
vwa.vw.setTop((int)(scale * 0.000000));
vwa.vw.setHeight((int)(views.get("pnl_menu_header").vw.getHeight()));
vwa.vw.setWidth((int)(views.get("pnl_menu_header").vw.getWidth()));
}
{
// scroll menu fills the side menu below the header
final ViewWrapperAndAnchor vwa = views.get("scrollmenu");
vwa.vw.setLeft((int)(width * 0.000000));
vwa.vw.setWidth((int)(width * 1.0 - width * 0.000000));
vwa.vw.setTop((int)(views.get("pnl_menu_header").vw.getTop() + views.get("pnl_menu_header").vw.getHeight()));
// The height is the side menu's height (150% of the screen) minus the header's bottom edge; with
// height 1000 and a header of 200, that is 1500 - 200 = 1300.
vwa.vw.setHeight((int)(views.get("pnl_menu_right").vw.getHeight() - (views.get("pnl_menu_header").vw.getTop() + views.get("pnl_menu_header").vw.getHeight())));
}
{
final ViewWrapperAndAnchor vwa = views.get("down_menu");
// This right-aligns down_menu inside the side menu with a 10-scale-unit margin.
vwa.vw.setLeft((int)(views.get("pnl_menu_right").vw.getWidth() - views.get("down_menu").vw.getWidth() - scale * 10.0 ));
}
}
}
