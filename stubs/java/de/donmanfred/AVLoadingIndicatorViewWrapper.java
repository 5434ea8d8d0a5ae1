// Stand-in for the loading-indicator library: a plain disc in the indicator colour.
package de.donmanfred;

import android.graphics.drawable.GradientDrawable;

public class AVLoadingIndicatorViewWrapper extends anywheresoftware.b4a.objects.ViewWrapper<android.view.View> {
    private int indicatorId;

    public void setIndicatorId(int id) {
        indicatorId = id;
    }

    public void setIndicatorColor(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        getObject().setBackground(d);
    }
}
