/*
 * Opens the about screen from the home drawer and checks that its web view loaded the bundled
 * about page. It then taps each of the six buttons in turn, checking each label and checking that
 * each tap starts a VIEW intent for the matching link.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutShowsPageAndOpensLinks() throws Exception {
        firstactivity home = App.start();
        // App.drawer taps the drawer item with this content description and creates the activity
        // it starts.
        act_about a = (act_about) App.drawer(home, "حول التطبيق");
        assertEquals("file:///android_asset/about.html", shadowOf(a._wb_about.getObject()).getLastLoadedUrl());
        String[] words = {"Telegram", "Site", "Facebook", "Instagram", "Twitter", "YouTube"};
        String[] links = {"https://t.me/examplepublisher", "http://publisher.example", "https://www.facebook.com/examplepublisher",
                "https://instagram.com/examplepublisher", "https://twitter.com/examplepublisher", "https://www.youtube.com/user/examplepublisher"};
        for (int i = 0; i < 6; i++) {
            // Buttons are looked up by resource name built from the index, so i = 0 finds "btn1".
            Button b = a.findViewById(a.getResources().getIdentifier("btn" + (i + 1), "id", a.getPackageName()));
            assertEquals(words[i], b.getText().toString());
            App.click(b);
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // intent started by its own click.
            Intent s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, s.getAction());
            assertEquals(links[i], s.getDataString());
        }
    }
}
