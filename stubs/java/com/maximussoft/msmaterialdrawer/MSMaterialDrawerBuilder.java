// Stand-in for the B4A material drawer builder: Build() lays plain views over the current activity.
package com.maximussoft.msmaterialdrawer;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.*;
import android.widget.*;
import anywheresoftware.b4a.BA;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.*;

public class MSMaterialDrawerBuilder {
    BA ba;
    String ev;
    DrawerBuilder b = new DrawerBuilder();

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName.toLowerCase(BA.cul);
        b = new DrawerBuilder();
    }

    public void withDrawerGravity(int g) { b.gravity = g; }

    public void withAccountHeader(AccountHeader.Result r) { b.header = r; }

    public Object getObject() { return b; }

    /**
     * Build here adds a plain overlay to the activity's content view that opens only through
     * OpenDrawer and closes on a tap outside the panel or on an enabled row, without the slide
     * animation or edge swipe of the drawer library's DrawerLayout-based drawer.
     */
    public MSMaterialDrawer Build() {
        Activity a = (Activity) ba.uiContext();
        var m = a.getResources().getDisplayMetrics();
        int p = (int) (12 * m.density);
        var md = new MSMaterialDrawer();
        var root = new FrameLayout(a);
        root.setBackgroundColor(0x99000000);
        root.setVisibility(View.GONE);
        root.setOnClickListener(v -> v.setVisibility(View.GONE));
        LinearLayout panel = new LinearLayout(a), list = new LinearLayout(a);
        panel.setOrientation(1);
        list.setOrientation(1);
        panel.setBackgroundColor(-1);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(m.widthPixels * 4 / 5, -1, (b.gravity & Gravity.RIGHT) == Gravity.RIGHT ? Gravity.RIGHT : Gravity.LEFT));
        if (b.header != null) {
            var h = new ImageView(a);
            h.setScaleType(ImageView.ScaleType.CENTER_CROP);
            h.setImageDrawable(b.header.background);
            panel.addView(h, -1, m.heightPixels / 5);
        }
        var sv = new ScrollView(a);
        sv.addView(list);
        panel.addView(sv, new LinearLayout.LayoutParams(-1, 0, 1));
        // position = index in add order; sections take a position but are not clickable
        for (int i = 0; i < b.items.size(); i++) {
            if (b.items.get(i) instanceof SectionDrawerItem s) {
                View d = new View(a);
                d.setBackgroundColor(0xffdddddd);
                if (s.divider) list.addView(d, -1, 1);
                list.addView(text(a, s.name, s.typeface, 14, p));
                continue;
            }
            var it = (PrimaryDrawerItem) b.items.get(i);
            var row = new LinearLayout(a);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(p, 0, p, 0);
            row.setContentDescription(it.name);
            var iv = new ImageView(a);
            iv.setImageDrawable(it.icon);
            row.addView(iv);
            row.addView(text(a, it.name, it.typeface, it instanceof SecondaryDrawerItem ? 14 : 16, p), new LinearLayout.LayoutParams(0, -2, 1));
            if (it.description != null) row.addView(text(a, it.description, null, 12, p));
            if (it.badge != null && !it.badge.isEmpty()) row.addView(text(a, it.badge, null, 12, p));
            row.setEnabled(it.enabled);
            int pos = i;
            if (it.enabled) row.setOnClickListener(v -> {
                root.setVisibility(View.GONE);
                ba.raiseEvent(md, ev + "_itemclick", pos, it.identifier);
            });
            else row.setAlpha(.4f);
            list.addView(row, -1, -2);
        }
        ((ViewGroup) a.getWindow().getDecorView().findViewById(android.R.id.content)).addView(root, -1, -1);
        md.root = root;
        return md;
    }

    private static TextView text(Activity a, String s, Typeface t, int sp, int p) {
        var v = new TextView(a);
        v.setText(s);
        v.setTypeface(t);
        v.setTextSize(sp);
        v.setPadding(p, p, p, p);
        return v;
    }
}
