/*
 * Lays out the video viewer after auto-scaling. A top menu bar holds back, share and download
 * labels and a title. A bottom area beneath the bar fills the rest of the screen and holds the
 * player view. A full-screen download overlay holds a centred panel with a progress bar, a counter
 * and two buttons. Sizes are chained from lbl_back, pnl_menu, progressbar1 and btndownload, so
 * those must be placed before the views that read them.
 */
package com.renvarel.alwelayah.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lyt_view_video {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

{
final ViewWrapperAndAnchor vwa = views.get("lbl_back");
vwa.vw.setWidth((int)(width * 0.120000));
// The height copies the width just set, which makes the back label square; each label is then
// vertically centred on pnl_menu's height.
vwa.vw.setHeight((int)(views.get("lbl_back").vw.getWidth()));
// The label is right-aligned with a 3-scale-unit margin; with width 1000 and scale 2 it is 120
// wide and its left is 1000 - 120 - 6 = 874.
vwa.vw.setLeft((int)(width * 1.00000 - views.get("lbl_back").vw.getWidth() - scale * 3.0 ));
vwa.vw.setTop((int)(views.get("pnl_menu").vw.getHeight() / 2.00000 - views.get("lbl_back").vw.getHeight() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("lbl_share");
vwa.vw.setWidth((int)(width * 0.110000));
// The share and download labels take lbl_back's width as their height, so all three labels share
// one row height.
vwa.vw.setHeight((int)(views.get("lbl_back").vw.getWidth()));
vwa.vw.setLeft((int)(scale * 3.0 ));
vwa.vw.setTop((int)(views.get("pnl_menu").vw.getHeight() / 2.00000 - views.get("lbl_share").vw.getHeight() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("lbl_download");
vwa.vw.setWidth((int)(width * 0.110000));
vwa.vw.setHeight((int)(views.get("lbl_back").vw.getWidth()));
vwa.vw.setLeft((int)(views.get("lbl_share").vw.getHeight() + scale * 1.0));
vwa.vw.setTop((int)(views.get("pnl_menu").vw.getHeight() / 2.00000 - views.get("lbl_download").vw.getHeight() / 2));
}
{
// content area fills the screen below the top menu
final ViewWrapperAndAnchor vwa = views.get("pnl_menu_bottom");
vwa.vw.setTop((int)(views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight()));
// The height is the screen height minus pnl_menu's bottom edge, so the area reaches exactly to the
// bottom of the screen.
vwa.vw.setHeight((int)(height * 1.0 - (views.get("pnl_menu").vw.getTop() + views.get("pnl_menu").vw.getHeight())));
vwa.vw.setLeft((int)(width * 0.000000));
vwa.vw.setWidth((int)(width * 1.0 - width * 0.000000));
}
{
final ViewWrapperAndAnchor vwa = views.get("stvp");
vwa.vw.setTop((int)(height * 0.000000));
vwa.vw.setHeight((int)(views.get("pnl_menu_bottom").vw.getHeight() - height * 0.000000));
vwa.vw.setLeft((int)(width * 0.000000));
vwa.vw.setWidth((int)(width * 1.0 - width * 0.000000));
}
{
final ViewWrapperAndAnchor vwa = views.get("lbltitle");
// The title spans the width minus three back-label heights and starts two back-label heights from
// the left; with width 1000 and a back label of 120, it is 640 wide at left 240.
vwa.vw.setWidth((int)(width * 1.00000 - views.get("lbl_back").vw.getHeight() * 3.0));
vwa.vw.setLeft((int)(views.get("lbl_back").vw.getHeight() * 2));
vwa.vw.setHeight((int)(views.get("lbl_back").vw.getWidth()));
vwa.vw.setTop((int)(views.get("pnl_menu").vw.getHeight() / 2.00000 - scale * 3.0 - views.get("lbltitle").vw.getHeight() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("pnl_download_background");
vwa.vw.setLeft((int)(width * 0.000000));
vwa.vw.setWidth((int)(width * 1.0 - width * 0.000000));
vwa.vw.setTop((int)(height * 0.000000));
vwa.vw.setHeight((int)(height * 1.0 - height * 0.000000));
}
{
final ViewWrapperAndAnchor vwa = views.get("pnl_download");
vwa.vw.setWidth((int)(width * 0.980000));
vwa.vw.setHeight((int)(height * 0.250000));
vwa.vw.setLeft((int)(width * 0.5 - views.get("pnl_download").vw.getWidth() / 2));
vwa.vw.setTop((int)(height * 0.5 - views.get("pnl_download").vw.getHeight() / 2));
}
{
final ViewWrapperAndAnchor vwa = views.get("progressbar1");
vwa.vw.setTop((int)(scale * 5.0 ));
vwa.vw.setLeft((int)(scale * 5.0 ));
vwa.vw.setWidth((int)(views.get("pnl_download").vw.getWidth() - width * 0.220000));
// The progress bar leaves 22% of the screen width to its right for the counter and takes 1/2.5 of
// the panel's height; with a panel height of 250 that is 100.
vwa.vw.setHeight((int)(views.get("pnl_download").vw.getHeight() / 2.50000));
}
{
final ViewWrapperAndAnchor vwa = views.get("downloaded");
vwa.vw.setTop((int)(scale * 5.0 ));
vwa.vw.setLeft((int)(views.get("progressbar1").vw.getWidth() + width * 0.030000));
vwa.vw.setWidth((int)(width * 0.180000));
vwa.vw.setHeight((int)(views.get("progressbar1").vw.getHeight()));
}
{
final ViewWrapperAndAnchor vwa = views.get("btndownload");
// The download button sits below the progress bar with a gap of 4% of the width, and it is 2% of
// the screen height shorter than the bar.
vwa.vw.setTop((int)(views.get("progressbar1").vw.getTop() + views.get("progressbar1").vw.getHeight() + width * 0.04));
vwa.vw.setLeft((int)(width * 0.02));
vwa.vw.setWidth((int)(views.get("pnl_download_background").vw.getWidth() / 2.00000 - width * 0.04));
vwa.vw.setHeight((int)(views.get("progressbar1").vw.getHeight() - height * 0.02));
}
{
final ViewWrapperAndAnchor vwa = views.get("btnpause");
vwa.vw.setWidth((int)(views.get("pnl_download_background").vw.getWidth() / 2.00000 - width * 0.04));
vwa.vw.setHeight((int)(views.get("btndownload").vw.getHeight()));
// The left is the button's own width plus a 4% margin; with width 1000 the width is 460, so the
// left is 500.
vwa.vw.setLeft((int)(views.get("btnpause").vw.getWidth() + width * 0.04));
vwa.vw.setTop((int)(views.get("btndownload").vw.getTop()));
}
}
}
