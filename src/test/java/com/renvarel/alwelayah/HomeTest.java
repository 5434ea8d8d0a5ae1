/*
 * Starts the app to its home screen and checks what fills it: the logo text, a non-empty title,
 * the sixteen strip items, the three menu entries, the list size, and the space left under the
 * last list row.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startFillsHomeScreen() throws Exception {
        firstactivity a = App.start();
        // The strip and the menu fill after start returns, so both counts are polled before any
        // assertion runs.
        App.waitFor(() -> a._horizontalscrollview1.getPanel().getNumberOfViews() >= 16 && a._scrollmenu.getPanel().getNumberOfViews() == 3);
        assertEquals("Alwelayah", a._lbl_logo.getText());
        assertTrue(starter.processBA != null);
        assertEquals(2 + firstactivity._limit, a._scroll1.getPanel().getNumberOfViews());
        TextView title = a._lbl_title.getObject();
        assertTrue(title.getText().toString(), title.getText().toString().length() > 0);
        assertEquals(16, a._horizontalscrollview1.getPanel().getNumberOfViews());
        android.view.ViewGroup rows = a._scroll1.getPanel().getObject();
        // The last row's top plus the root panel's height must fit inside the list panel, so at
        // least that much space stays free below the last row.
        assertTrue(rows.getChildAt(rows.getChildCount() - 1).getTop() + a._pnl_root.getHeight() <= rows.getHeight());
    }
}
