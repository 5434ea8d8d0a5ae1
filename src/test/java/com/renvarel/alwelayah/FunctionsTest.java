/*
 * Opens act_list_description and uses its BA to call the functions module's subs directly. These
 * cover text shortening, tag removal, URL rewriting, color conversion, text height, list dividers,
 * clearing a scroll panel and closing activities. Each expected value is a worked example of what
 * the sub must return for that input.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {
    /**
     * The started services are run after setup so that starter opens the database before the
     * activity is used.
     */
    static act_list_description open() throws Exception {
        Robolectric.buildActivity(act_list_description.class).setup();
        App.services();
        return act_list_description.mostCurrent;
    }

    @Test
    public void listDescriptionOpens() throws Exception {
        act_list_description a = open();
        assertNotNull(a._activity);
        assertFalse(act_list_description.isFirst);
    }

    @Test
    public void functionsSubs() throws Exception {
        act_list_description a = open();
        BA ba = a.activityBA;
        // Text longer than the limit keeps its first five characters plus " ..."; text of exactly
        // the limit is returned unchanged.
        assertEquals("Hello ...", functions._shortentext(ba, "Hello world", 5));
        assertEquals("Hello", functions._shortentext(ba, "Hello", 5));
        // Tags are removed without regard to case, so both <b> and </B> go, while the unclosed
        // "<b" stays.
        assertEquals(" hi  a<b", functions._removetags(ba, "<b>hi</B> a<b"));
        // "_655x420" is inserted before the last extension, and spaces become "+".
        assertEquals("img/a.b_655x420.jpg", functions._replaceurl(ba, "img/a.b.jpg"));
        assertEquals("img/a+b", functions._replaceurl(ba, "img/a b"));
        // A signed color int becomes a lowercase "#rrggbb" string without alpha, and "-2" gives an
        // empty string.
        assertEquals("#4068e0", functions._convertcolors(ba, "-12490271"));
        assertEquals("", functions._convertcolors(ba, "-2"));
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "l");
        l.setWidth(300);
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(l.getObject());
        double one = Double.parseDouble(functions._textheight(ba, v, "a"));
        double three = Double.parseDouble(functions._textheight(ba, v, "a\nb\nc"));
        int lh = l.getObject().getLineHeight();
        assertTrue(one > 1.5 * lh);
        // Each extra line adds round(1.5 × line height + 1); with two extra lines the difference
        // is twice that.
        assertEquals(2 * Math.round(1.5 * lh + 1), three - one, 0.01);
        ListViewWrapper lv = new ListViewWrapper();
        lv.Initialize(ba, "lv");
        // The divider gets a height of 3 and a GradientDrawable in the given color, as the next
        // two checks read back.
        functions._setdivider(ba, lv, 0xffff0000, 3);
        assertEquals(3, lv.getObject().getDividerHeight());
        assertEquals(0xffff0000, ((GradientDrawable) lv.getObject().getDivider()).getColor().getDefaultColor());
        ScrollViewWrapper sv = new ScrollViewWrapper();
        sv.setObject(new ScrollView(a));
        sv.getObject().addView(new BALayout(a));
        // Clearing an already empty panel must not fail; the second call must remove the three
        // views added in between.
        functions._clearlist(ba, sv);
        for (int i = 0; i < 3; i++) sv.getPanel().AddView(new android.view.View(a), 0, 0, 1, 1);
        functions._clearlist(ba, sv);
        assertEquals(0, sv.getPanel().getNumberOfViews());
        // Closing activities must finish the current one.
        functions._closeactivities(ba);
        assertTrue(a.isFinishing());
    }
}
