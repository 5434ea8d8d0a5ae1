/*
 * Opens an article from the home list and checks that its screen shows the row's tag map in the
 * stored font settings and fetches the resized image. It then checks that sharing sends plain text
 * and that the star label adds and removes a favourite row. The database is changed directly,
 * before the click, and read again after each toggle.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import anywheresoftware.b4a.keywords.Common;
import java.text.SimpleDateFormat;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsPostTest {
    @Test
    public void articleFromListShowsSharesAndTogglesFavourite() throws Exception {
        firstactivity home = App.start();
        String dir = Common.File.getDirInternal();
        // The settings have to be in place before the row is clicked, so the bundled database is
        // copied to internal storage when it is not there yet.
        if (!Common.File.Exists(dir, "alwelayah.db")) Common.File.Copy(Common.File.getDirAssets(), "alwelayah.db", dir, "alwelayah.db");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dir + "/alwelayah.db", null, 0);
        // -65536 is 0xFFFF0000 as a signed int; the 20 is checked later as the title's text size
        // and in the page's font-size.
        db.execSQL("UPDATE personalsetting SET fontsize = '20', fontcolor = '-65536'");
        View row = home._scroll1.getPanel().getObject().getChildAt(3);
        Map<?, ?> item = (Map<?, ?>) row.getTag();
        App.click(row);
        act_news_post a = (act_news_post) App.next();
        assertEquals(item.get("title"), a._lbl_title.getText());
        // date_time is in seconds, so it is multiplied by 1000 before formatting in the default
        // time zone; 86400 becomes 86400000 ms, which is 1970/01/02 in UTC.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(((Number) item.get("date_time")).longValue() * 1000), a._lbl_date.getText());
        assertEquals(20, a._lbl_title.getObject().getTextSize(), .01);
        String html = shadowOf(a._wb_content.getObject()).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains((String) item.get("content")) && html.contains("font-size:20px") && html.contains("#f80000"));
        assertFalse(a._pload.getVisible());
        // The size suffix goes before every dot, so an image named a.jpg is expected as a request
        // line starting with GET /medium/a_655x420.jpg.
        String img = "GET /medium/" + ((String) item.get("img")).replace(".", "_655x420.");
        App.waitFor(() -> newsserver.NewsServer.log.stream().anyMatch(l -> l.startsWith(img)));

        App.click(a.findViewById(R.id.btn_share));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The lack of any '<' shows that the content's HTML tags were stripped from the shared
        // text.
        assertTrue(text, text.startsWith(item.get("title") + "\n") && text.contains("نص الخبر") && !text.contains("<"));

        assertEquals("☆", a._lbl_fav.getText());
        App.click(a._lbl_fav.getObject());
        assertEquals("★", a._lbl_fav.getText());
        assertEquals(1, db.rawQuery("SELECT * FROM favorite WHERE id = ? AND title = ?", new String[] {(String) item.get("id"), (String) item.get("title")}).getCount());
        App.click(a._lbl_fav.getObject());
        assertEquals("☆", a._lbl_fav.getText());
        // This counts every row, so the test also needs the favorite table to have been empty
        // before the first click.
        assertEquals(0, db.rawQuery("SELECT * FROM favorite", null).getCount());
    }
}
