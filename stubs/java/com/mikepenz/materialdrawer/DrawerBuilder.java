// Stand-in for the drawer library's builder: collects the drawer's settings and items in add order.
package com.mikepenz.materialdrawer;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import java.util.*;

public class DrawerBuilder {
    public final List<IDrawerItem> items = new ArrayList<>();
    public int gravity = android.view.Gravity.LEFT;
    public AccountHeader.Result header;

    public DrawerBuilder addDrawerItems(IDrawerItem... a) {
        items.addAll(Arrays.asList(a));
        return this;
    }
}
