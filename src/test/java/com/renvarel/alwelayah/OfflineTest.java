/*
 * Points the API at an unreachable address and checks the whole offline path: the home screen
 * shows the no-connection toast, finishes and opens the offline screen. From there the favourites
 * button opens actfavorite, and refresh, with the working API restored, opens a new home screen
 * that fills its list.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    @Test
    public void failedRequestOpensOfflineScreen() throws Exception {
        App.urls();
        // This is set before main is built, so the home screen's first request fails.
        main._urlsite = "http://127.0.0.1:1/api/";
        Robolectric.buildActivity(main.class).setup();
        firstactivity home = (firstactivity) App.next();
        App.waitFor(home::isFinishing);
        assertEquals("ليس لديك اتصال بالانترنت حاليا، حاول مجددا !", ShadowToast.getTextOfLatestToast());
        act_offline off = (act_offline) App.next();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) ;
        assertTrue(((TextView) off.findViewById(R.id.lbl_start_offline)).getText().toString().startsWith("لا يوجد اتصال"));
        assertNotNull(((ImageView) off.findViewById(R.id.imageoffline)).getDrawable());
        App.click(off.findViewById(R.id.btnfav));
        assertEquals(actfavorite.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // The base must be restored before refresh, because the new home screen loads from it.
        main._urlsite = App.base() + "api/";
        App.click(off.findViewById(R.id.btnrefresh));
        assertTrue(off.isFinishing());
        firstactivity again = (firstactivity) App.next();
        App.waitFor(() -> again._scroll1.getPanel().getNumberOfViews() == 2 + firstactivity._limit);
    }
}
