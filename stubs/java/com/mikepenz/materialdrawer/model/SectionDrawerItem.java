// Stand-in for the drawer library's section header item.
package com.mikepenz.materialdrawer.model;

import android.graphics.Typeface;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Holds a section's name, divider flag and typeface as plain fields.
 */
public class SectionDrawerItem implements IDrawerItem {
    public String name;
    public boolean divider;
    public Typeface typeface;

    public void setName(String n) { name = n; }
    public void setDivider(boolean d) { divider = d; }
    public void withTypeface(Typeface t) { typeface = t; }
}
