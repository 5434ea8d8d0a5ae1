/*
 * Changes each setting on the settings screen, then reopens the screen to check that all of them
 * were saved. The defaults are a non-default typeface, 16 px text, black, notifications on and bar
 * value 6. The changes are the default typeface, value 20 (30 px), the fifth colour (red) and
 * notifications off; the second font button then brings back a non-default typeface.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void eachSettingIsSavedAndShownAgain() throws Exception {
        App.urls();
        actsetting a = SeekBarTest.openSettings();
        TextView sample = a._lbl_sample.getObject();
        assertNotSame(Typeface.DEFAULT, sample.getTypeface());
        // 16 px is 10 plus the bar's default value 6.
        assertEquals(16f, a._lbl_sample.getObject().getTextSize(), 0.01);
        assertEquals(0xff000000, sample.getCurrentTextColor());
        assertTrue(a._ch_noti.getObject().isChecked());
        assertEquals("6", a._mbs._returnvalue());

        App.click(a.findViewById(R.id.btnfont1));
        View bar = a._mbs._mbbackground.getObject();
        // Starting at x 20 and releasing at twice the width clamps the bar at 20, which gives 30
        // px text.
        SeekBarTest.drag(bar, 20f, bar.getWidth() * 2f);
        ViewGroup colors = a._pnl_fontcolor.getObject();
        assertEquals(15, colors.getChildCount());
        // The fifth of the fifteen swatches sets the text colour to 0xffff0000.
        App.click(colors.getChildAt(4));
        App.click(a._ch_noti.getObject());
        assertSame(Typeface.DEFAULT, sample.getTypeface());
        assertEquals(30f, a._lbl_sample.getObject().getTextSize(), 0.01);
        assertEquals(0xffff0000, sample.getCurrentTextColor());

        a.finish();
        // A fresh settings screen reads only stored values, so every earlier change must have been
        // saved by now.
        actsetting b = SeekBarTest.openSettings();
        assertSame(Typeface.DEFAULT, b._lbl_sample.getObject().getTypeface());
        assertEquals(30f, b._lbl_sample.getObject().getTextSize(), 0.01);
        assertEquals(0xffff0000, b._lbl_sample.getObject().getCurrentTextColor());
        assertFalse(b._ch_noti.getObject().isChecked());
        assertEquals("20", b._mbs._returnvalue());
        App.click(b.findViewById(R.id.btnfont2));
        assertNotSame(Typeface.DEFAULT, b._lbl_sample.getObject().getTypeface());
    }
}
