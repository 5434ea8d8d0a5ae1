// Stand-in for the B4A account header builder: keeps the header image; no profiles are added, so no events.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

public class MSAccountHeaderBuilder {
    private final AccountHeader.Result r = new AccountHeader.Result();
    String eventName;

    public void Initialize(BA ba, String e) { eventName = e; }

    public void withHeaderBackground(Drawable d) { r.background = d; }

    public AccountHeader.Result build() { return r; }
}
