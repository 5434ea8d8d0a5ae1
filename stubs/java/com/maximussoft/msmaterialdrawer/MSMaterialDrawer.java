// Stand-in for the B4A material drawer wrapper: the built drawer, a view over the activity's content.
package com.maximussoft.msmaterialdrawer;

import android.view.View;

public class MSMaterialDrawer {
    View root;

    public void OpenDrawer() {
        root.setVisibility(View.VISIBLE);
        root.bringToFront();
    }
}
