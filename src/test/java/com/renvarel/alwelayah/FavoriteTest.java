package com.renvarel.alwelayah;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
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
            App.click(rows.getChildAt(2 + i));
            act_news_post a = (act_news_post) App.next();
            titles[i] = a._lbl_title.getText();
            Thread.sleep(2);
            App.click(a._lbl_fav.getObject());
            a.onBackPressed();
        }
        App.click(home.findViewById(R.id.menutop));
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, "المفضلة", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        App.click(found.get(0));
        actfavorite f = (actfavorite) App.next();
        ViewGroup list = f._scrollfav.getPanel().getObject();
        assertEquals(2, list.getChildCount());
        assertEquals(titles[1], title(list, 0));
        assertEquals(titles[0], title(list, 1));

        App.click(list.getChildAt(1));
        act_news_post a = (act_news_post) App.next();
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
