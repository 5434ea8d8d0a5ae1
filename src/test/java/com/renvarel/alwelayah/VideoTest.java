/*
 * Opens the video list from the drawer, picks the second video and checks its title and stream
 * URL, then its share intent. The download panel is tested next: a download paused at once stays
 * under 100% with no toast, a resumed one reaches 100% with the done toast and a 200000-byte file.
 * Tapping the background hides the panel, and back finishes the screen.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Test
    public void videoListPlaysSharesAndDownloads() throws Exception {
        act_video_list l = (act_video_list) App.drawer(App.start(), "المرئيات");
        // The list loads after the screen opens, so the loading panel is polled until hidden.
        App.waitFor(() -> !l._pload.getVisible());
        assertEquals(3, l._scroll1.getPanel().getNumberOfViews());
        App.click(l._scroll1.getPanel().getObject().getChildAt(1));
        act_video_view v = (act_video_view) App.next();
        String url = App.base() + "files/v2.mp4";
        assertEquals("لقاء خاص", v._lbltitle.getText());
        assertEquals(url, shadowOf(v._stvp.getObject()).getVideoURIString());

        App.click(v.findViewById(R.id.lbl_share));
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        // The shared text ends with the same file URL the player streams.
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));

        App.click(v.findViewById(R.id.lbl_download));
        assertTrue(v._pnl_download_background.getVisible());
        ProgressBar bar = v._progressbar1.getObject();
        v.findViewById(R.id.btndownload).performClick();
        v.findViewById(R.id.btnpause).performClick();
        // The sleep gives a download that did not really pause time to finish before progress and
        // toasts are checked.
        Thread.sleep(500);
        App.idle();
        assertTrue(bar.getProgress() < 100);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Tapping download again resumes and runs to completion, which the toast signals.
        App.click(v.findViewById(R.id.btndownload));
        App.waitFor(() -> "تم تحميل الفيديو".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100%", v._downloaded.getText());
        assertEquals(100, bar.getProgress());
        // The finished file is stored under the app's files directory with the name taken from the
        // URL.
        assertEquals(200000, new File(RuntimeEnvironment.getApplication().getFilesDir(), "v2.mp4").length());

        App.click(v._pnl_download_background.getObject());
        assertFalse(v._pnl_download_background.getVisible());
        App.click(v.findViewById(R.id.lbl_back));
        assertTrue(v.isFinishing());
    }
}
