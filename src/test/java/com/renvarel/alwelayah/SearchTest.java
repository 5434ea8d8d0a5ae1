/*
 * Runs searches through the search screen opened from the drawer. A failing API first gives the
 * no-connection toast and an empty list. With the API restored, a phrase with two matches fills
 * two rows and opens article "3", and a phrase with no match empties the list again.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Types the phrase, taps search, waits for the loading panel to appear and hide, then collects
     * the views in the result list whose text contains the phrase; FIND_VIEWS_WITH_TEXT matches
     * substrings regardless of case.
     */
    static ArrayList<View> search(actsearch s, String phrase) throws Exception {
        s._txtsearch.setText(phrase);
        s.findViewById(R.id.btnsearch).performClick();
        // The loading panel must already show right after the click, which separates the search
        // that starts from one that never runs.
        assertTrue(s._pload.getVisible());
        App.waitFor(() -> !s._pload.getVisible());
        ArrayList<View> v = new ArrayList<>();
        s._scroll1.getObject().findViewsWithText(v, phrase, View.FIND_VIEWS_WITH_TEXT);
        return v;
    }

    @Test
    public void searchListsMatchesAndOpensArticle() throws Exception {
        firstactivity f = App.start();
        String site = main._urlsite;
        // The address is swapped only after start, so the home screen still loads and only this
        // search fails.
        main._urlsite = "http://127.0.0.1:1/api/";
        actsearch s = (actsearch) App.drawer(f, "البحث");
        search(s, "المؤتمر");
        assertEquals("ليس لديك اتصال بالانترنت حاليا، حاول مجددا !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, s._scroll1.getPanel().getNumberOfViews());
        s.finish();
        main._urlsite = site;
        // A new search screen is opened after the old one finishes and the address is restored.
        actsearch s2 = (actsearch) App.drawer(f, "البحث");
        assertEquals(2, search(s2, "المؤتمر").size());
        assertEquals(2, s2._scroll1.getPanel().getNumberOfViews());
        App.click(s2._scroll1.getPanel().getObject().getChildAt(1));
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(act_news_post.class.getName(), i.getComponent().getClassName());
        // The chosen article's id is passed through act_news_post's static _idnews map, not
        // through the intent.
        assertEquals("3", act_news_post._idnews.Get("id"));
        // No match clears the two earlier rows, so each search replaces the previous results.
        assertEquals(0, search(s2, "zzz").size());
        assertEquals(0, s2._scroll1.getPanel().getNumberOfViews());
    }
}
