/*
 * Marks the third and fourth home articles as favourites and opens the favourites screen from the
 * drawer, expecting both listed newest first. It then opens the older one, unmarks it and goes
 * back. When the favourites screen resumes, only the other article must remain.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    static String title(ViewGroup list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.lbl_title)).getText().toString();
    }

    @Test
    public void markedArticlesListNewestFirstOpenAndLeaveWhenUnmarked() throws Exception {
        firstactivity home = App.start();
        ViewGroup rows = home._scroll1.getPanel().getObject();
        String[] titles = new String[2];
        for (int i = 0; i < 2; i++) {
            // Rows are taken from child index 2 onward, so i = 0 opens child 2.
            App.click(rows.getChildAt(2 + i));
            act_news_post a = (act_news_post) App.next();
            titles[i] = a._lbl_title.getText();
            // The short sleep keeps the two marks from being made in the same millisecond, so
            // their order is fixed.
            Thread.sleep(2);
            App.click(a._lbl_fav.getObject());
            a.onBackPressed();
        }
        actfavorite f = (actfavorite) App.drawer(home, "المفضلة");
        ViewGroup list = f._scrollfav.getPanel().getObject();
        assertEquals(2, list.getChildCount());
        // titles[1] was marked last, so it must head the list.
        assertEquals(titles[1], title(list, 0));
        assertEquals(titles[0], title(list, 1));

        App.click(list.getChildAt(1));
        act_news_post a = (act_news_post) App.next();
        // The favourites screen is paused and resumed by hand, as when the article screen covers
        // it and then closes; the resume must rebuild the list.
        f.onPause();
        assertEquals(titles[0], a._lbl_title.getText());
        App.click(a._lbl_fav.getObject());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        f.onResume();
        App.idle();
        assertEquals(1, list.getChildCount());
        assertEquals(titles[1], title(list, 0));
    }
}
