/*
 * Lays out the settings screen after auto-scaling. The option panels are centred within mpnl's
 * width and the icons on the screen width. The sample label and the notification checkbox are
 * centred within their own parent panels' widths. Only left positions change; tops and sizes stay
 * as auto-scaling set them.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_settings {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
final ViewWrapperAndAnchor vwa = views.get("pnl_fonttype");
// The panel is centred against mpnl's width rather than the screen width; with mpnl 900 wide and
// the panel 600 wide, the left is 150.
vwa.vw.setLeft((int)(views.get("mpnl").vw.getWidth() / 2.00000 - views.get("pnl_fonttype").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("ico1");
vwa.vw.setLeft((int)(width * 0.5 - views.get("ico1").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("lbl_sample");
vwa.vw.setLeft((int)(views.get("pnl_fonttype").vw.getWidth() / 2.00000 - views.get("lbl_sample").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("pnl_fontsize");
vwa.vw.setLeft((int)(views.get("mpnl").vw.getWidth() / 2.00000 - views.get("pnl_fontsize").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("ico2");
vwa.vw.setLeft((int)(width * 0.5 - views.get("ico2").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("pnl_fontcolor");
vwa.vw.setLeft((int)(views.get("mpnl").vw.getWidth() / 2.00000 - views.get("pnl_fontcolor").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("ico3");
vwa.vw.setLeft((int)(width * 0.5 - views.get("ico3").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("ico4");
vwa.vw.setLeft((int)(width * 0.5 - views.get("ico4").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("ch_noti");
// ch_noti is centred using pnl_noti's width before pnl_noti itself is moved; this code only sets
// pnl_noti's left, so the width read here is final.
vwa.vw.setLeft((int)(views.get("pnl_noti").vw.getWidth() / 2.00000 - views.get("ch_noti").vw.getWidth() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("pnl_noti");
vwa.vw.setLeft((int)(views.get("mpnl").vw.getWidth() / 2.00000 - views.get("pnl_noti").vw.getWidth() / 2));
}
}
}
