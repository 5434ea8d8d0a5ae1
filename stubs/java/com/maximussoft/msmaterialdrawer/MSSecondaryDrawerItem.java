// Stand-in for the B4A secondary drawer item wrapper.
package com.maximussoft.msmaterialdrawer;

import anywheresoftware.b4a.BA;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

public class MSSecondaryDrawerItem extends MSPrimaryDrawerItem {
    @Override
    public void Initialize(BA ba) { i = new SecondaryDrawerItem(); }
}
