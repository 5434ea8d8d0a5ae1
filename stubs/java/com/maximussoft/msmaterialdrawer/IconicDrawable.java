// Stand-in for the B4A icon-font drawable: a plain 24dp oval in the given colour instead of the glyph.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.*;
import anywheresoftware.b4a.BA;

public class IconicDrawable {
    private final GradientDrawable d = new GradientDrawable();

    public void Initialize(BA ba, String iconName) {
        int s = (int) (24 * ba.context.getResources().getDisplayMetrics().density);
        d.setShape(GradientDrawable.OVAL);
        d.setSize(s, s);
    }

    public void setColor(int c) { d.setColor(c); }

    public Drawable getDrawable() { return d; }
}
