/*
 * Drives the settings screen's mbhseekbar with synthetic touches and checks the value across the
 * whole range. A middle drag gives about 10, and the sample text size follows as 10 plus the
 * value. A drag past the end clamps to 20 and the knob stops at w - h. _setvalue sets the value
 * directly, a disabled bar ignores drags, and re-enabling brings them back.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekBarTest {
    /** Drags a finger over the view: down at the first x, moves through the others, up at the last. */
    static void drag(View v, float... xs) {
        // Every event shares one down time and is spaced 10 ms apart at mid-height; drag(v, 0, 5,
        // 9) sends DOWN at 0, MOVE at 5 and UP at 9, and a single x sends DOWN with no UP.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xs[i], v.getHeight() / 2f, 0));
        }
        // Runs the work the touches queued, so callers can assert right after drag returns.
        App.idle();
    }

    static actsetting openSettings() throws Exception {
        actsetting a = Robolectric.buildActivity(actsetting.class).setup().get();
        App.services();
        // The bar's background is built after setup and the services return, so it is polled until
        // initialized.
        App.waitFor(() -> a._mbs._mbbackground.IsInitialized());
        return a;
    }

    @Test
    public void dragSetValueAndDisable() throws Exception {
        App.urls();
        actsetting a = openSettings();
        mbhseekbar bar = a._mbs;
        View bg = bar._mbbackground.getObject();
        int w = bar._mbbackground.getWidth(), h = bar._mbbackground.getHeight();
        // The background's grandparent is the activity's content view.
        assertSame(a.getWindow().getDecorView().findViewById(android.R.id.content), bg.getParent().getParent());
        // Pressing at h/2 and releasing at w/2 lands midway, so about 10 of the 0 to 20 range,
        // within 1.
        drag(bg, h / 2f, w / 4f, w / 2f);
        assertEquals(10, Integer.parseInt(bar._returnvalue()), 1);
        assertEquals(10 + Float.parseFloat(bar._returnvalue()), a._lbl_sample.getObject().getTextSize(), 0.01);
        // Dragging 50 px past the right edge clamps at the maximum of 20.
        drag(bg, w / 2f, w + 50f);
        assertEquals("20", bar._returnvalue());
        assertEquals(w - h, bar._mbbtn.getLeft());
        bar._setvalue(7);
        assertEquals("7", bar._returnvalue());
        bar._disable();
        // While disabled, a drag to the middle leaves the value at 7.
        drag(bg, 0f, w / 2f);
        assertEquals("7", bar._returnvalue());
        bar._enable();
        // Pressing at the far left after enabling gives the minimum, 0.
        drag(bg, 0f, 1f);
        assertEquals("0", bar._returnvalue());
    }
}
