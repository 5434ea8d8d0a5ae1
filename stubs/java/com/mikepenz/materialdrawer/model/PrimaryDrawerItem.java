// Stand-in for the drawer library's primary item.
package com.mikepenz.materialdrawer.model;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class PrimaryDrawerItem implements IDrawerItem {
    public String name, badge, description;
    public Drawable icon;
    public boolean enabled = true;
    public int identifier;
    public Typeface typeface;

    public void setDescription(String d) { description = d; }
    /**
     * Ignored here; the library shows it on selected items.
     */
    public void withSelectedIcon(Object o) { }
    public void withTypeface(Typeface t) { typeface = t; }
}
