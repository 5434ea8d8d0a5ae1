// Stand-in for the B4A primary drawer item wrapper.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

/**
 * Setters write directly into the PrimaryDrawerItem fields, so Initialize must run first.
 */
public class MSPrimaryDrawerItem {
    PrimaryDrawerItem i;

    public void Initialize(BA ba) { i = new PrimaryDrawerItem(); }

    public Object getObject() { return i; }

    public void setName(String s) { i.name = s; }

    public void setIcon(Drawable d) { i.icon = d; }

    public void setBadge(String s) { i.badge = s; }

    public void setEnabled(boolean e) { i.enabled = e; }

    public void setIdentifier(int n) { i.identifier = n; }
}
