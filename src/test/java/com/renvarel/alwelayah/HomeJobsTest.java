/*
 * Drives the home screen against the local news server. The checks cover loading one more page
 * when scrolled to the end, a slider that advances, wraps and snaps with four dot indicators, and
 * a category menu whose choice reloads the list through POST requests. Taps on rows, titles and
 * slides must open the article, the share panel must open six links, and pressing back twice
 * within two seconds must exit. The paused main looper is advanced with idleFor to run timers.
 * Real sleeps are used where the code under test compares wall-clock times.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import anywheresoftware.b4a.objects.collections.Map;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Moves the main looper's clock forward by ms and runs whatever was posted to become due in
     * that time.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets scrollTimer see (on the wall clock) that scrolling has stopped. */
    static void settle() throws InterruptedException {
        Thread.sleep(150);
        // After the real sleep, the looper's clock is advanced so the timer actually fires.
        idleFor(100);
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Keeps only article-list requests from the server log, whether GET or POST.
     */
    static List<String> articles() {
        return newsserver.NewsServer.log.stream().filter(l -> l.contains(" /api/article {")).collect(Collectors.toList());
    }

    /**
     * Each row's tag is a map whose gid must equal the category id; String.valueOf on both sides
     * makes number and string forms compare equal.
     */
    static void allInCategory(ViewGroup rows, Object id) {
        for (int i = 0; i < rows.getChildCount(); i++)
            assertEquals(String.valueOf(id), String.valueOf(((Map.MyMap) rows.getChildAt(i).getTag()).get("gid")));
    }

    static void back(firstactivity a) {
        // Only ACTION_DOWN is sent, which is enough for the back handling under test.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle();
    }

    @Test
    public void scrollingToTheEndLoadsOneNextPageBelow() throws Exception {
        firstactivity a = App.start();
        int limit = firstactivity._limit;
        // The share panel is opened first so the end of the test can check that scrolling closes
        // it.
        App.click(a.findViewById(R.id.pnl_share));
        ScrollView s = a._scroll1.getObject();
        ViewGroup rows = a._scroll1.getPanel().getObject();
        // end is the scroll offset at which the bottom of the rows reaches the bottom of the view.
        int end = rows.getHeight() - s.getHeight();
        newsserver.NewsServer.log.clear();
        // Reaching the end, leaving it and reaching it again must still produce a single page
        // request, as the log check below requires.
        s.scrollTo(0, end);
        s.scrollTo(0, end - 50);
        s.scrollTo(0, end);
        // Two non-article children plus two pages of rows; for example, a limit of 10 gives 22.
        App.waitFor(() -> rows.getChildCount() == 2 + 2 * limit);
        // The new page must be placed below the old one, not on top of it.
        assertTrue(rows.getChildAt(2 + limit).getTop() > rows.getChildAt(1 + limit).getTop());
        assertEquals(List.of("GET /api/article {limit=" + limit + ", start=" + limit + "}"), articles());
        assertFalse(a._menupanel.getVisible());
    }

    @Test
    public void sliderAdvancesWrapsAndSnaps() throws Exception {
        firstactivity a = App.start();
        App.waitFor(() -> a._horizontalscrollview1.getPanel().getNumberOfViews() == 16);
        HorizontalScrollView h = a._horizontalscrollview1.getObject();
        View[] dots = {a._silder1.getObject(), a._silder2.getObject(), a._silder3.getObject(), a._silder4.getObject()};
        int w = firstactivity._itemsize;
        for (int i = 1; i <= 4; i++) {
            // Waits up to 7 seconds of looper time, in 50 ms steps, for slide i. i % 4 makes the
            // fourth advance wrap back to offset 0.
            for (int t = 0; t < 7000 && h.getScrollX() != i % 4 * w; t += 50) idleFor(50);
            assertEquals(i % 4 * w, h.getScrollX());
            for (int d = 0; d < 4; d++)
                assertEquals(d == i % 4, ((ColorDrawable) dots[d].getBackground()).getColor() == 0xff16bbc5);
            // Only the wrap back to the first slide (i = 4) is expected to record an animation.
            assertEquals(i == 4 ? 1 : 0, shadowOf(h).getAnimations().size());
            settle();
        }
        // Stopping just past the middle between slides 1 and 2 must snap to the nearer one; with w
        // = 300, 460 snaps to 600.
        h.scrollTo(w + w / 2 + 10, 0);
        settle();
        assertEquals(2 * w, h.getScrollX());
        assertEquals(0xff16bbc5, ((ColorDrawable) dots[2].getBackground()).getColor());
    }

    @Test
    public void categoryMenuLoadsTheChosenCategory() throws Exception {
        firstactivity a = App.start();
        App.waitFor(() -> a._scrollmenu.getPanel().getNumberOfViews() == 3);
        // The closed menu sits at the bottom of its parent, so its top equals the parent's height.
        int closed = ((View) a._pnl_menu_right.getObject().getParent()).getHeight();
        App.click(a._icon_menu.getObject());
        idleFor(1000);
        // After a second of animation, the opened menu's top is at 0.
        assertEquals(0, a._pnl_menu_right.getTop());
        // Back must close the open menu instead of showing the exit toast, which the null toast
        // check below confirms.
        back(a);
        idleFor(500);
        assertEquals(closed, a._pnl_menu_right.getTop());
        assertNull(ShadowToast.getTextOfLatestToast());
        App.click(a._icon_menu.getObject());
        idleFor(1000);
        View entry = a._scrollmenu.getPanel().getObject().getChildAt(1);
        Map.MyMap cat = (Map.MyMap) entry.getTag();
        // Choosing a category sets the title label and reloads the rows from that category only.
        App.click(entry);
        assertEquals(cat.get("title"), a._lbl_logo.getText());
        ViewGroup rows = a._scroll1.getPanel().getObject();
        App.waitFor(() -> rows.getChildCount() > 0);
        allInCategory(rows, cat.get("id"));
        // A category page is requested by POST with gid, limit and start.
        assertTrue(newsserver.NewsServer.log.contains("POST /api/article {gid=" + cat.get("id") + ", limit=" + firstactivity._limit + ", start=0}"));
        App.waitFor(() -> firstactivity._bloadpermissiont);
        newsserver.NewsServer.log.clear();
        a._scroll1.getObject().scrollTo(0, rows.getHeight());
        // The next page within the category is also a POST, now with start equal to the limit.
        App.waitFor(() -> firstactivity._bloadpermissiont && articles().size() > 0);
        assertEquals(List.of("POST /api/article {gid=" + cat.get("id") + ", limit=" + firstactivity._limit + ", start=" + firstactivity._limit + "}"), articles());
        allInCategory(rows, cat.get("id"));
        idleFor(500);
        // The menu must be closed after a category is chosen.
        assertEquals(closed, a._pnl_menu_right.getTop());
        App.click(a._icon_menu.getObject());
        idleFor(1000);
        // The down_menu control must close the open menu.
        App.click(a._down_menu.getObject());
        idleFor(500);
        assertEquals(closed, a._pnl_menu_right.getTop());
    }

    @Test
    public void rowsTitlesSlidesAndSlideTitlesOpenTheArticle() throws Exception {
        firstactivity a = App.start();
        App.waitFor(() -> a._horizontalscrollview1.getPanel().getNumberOfViews() == 16);
        ViewGroup slides = a._horizontalscrollview1.getPanel().getObject();
        // The taps hit a list row, the title label, a slide and the last slide; each must start
        // act_news_post with the id from the tapped view's tag.
        View[] taps = {a._scroll1.getPanel().getObject().getChildAt(3), a._lbl_title.getObject(), slides.getChildAt(4), slides.getChildAt(15)};
        for (View v : taps) {
            App.click(v);
            assertEquals(act_news_post.class.getName(), started().getComponent().getClassName());
            assertEquals(((Map.MyMap) v.getTag()).get("id"), act_news_post._idnews.Get("id"));
        }
    }

    @Test
    public void sharePanelOpensTheSixLinks() throws Exception {
        firstactivity a = App.start();
        App.click(a.findViewById(R.id.pnl_share));
        assertTrue(a._menupanel.getVisible());
        String[] links = {"https://t.me/examplepublisher", "http://publisher.example", "https://www.facebook.com/examplepublisher",
            "https://instagram.com/examplepublisher", "https://twitter.com/examplepublisher", "https://www.youtube.com/user/examplepublisher"};
        ViewGroup p = a._menupanel.getObject();
        for (int i = 0; i < 6; i++) {
            App.click(p.getChildAt(i));
            Intent in = started();
            assertEquals(Intent.ACTION_VIEW, in.getAction());
            assertEquals(links[i], in.getDataString());
        }
        App.click(a.findViewById(R.id.pnl_share));
        assertFalse(a._menupanel.getVisible());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        firstactivity a = App.start();
        // The first back shows the toast. After the 2-second window has passed, the next back only
        // shows it again. A back within the window then finishes the activity and kills the
        // process.
        back(a);
        assertEquals("اضغط مجددا على زر الرجوع للخروج من التطبيق .", ShadowToast.getTextOfLatestToast());
        idleFor(2100);
        back(a);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing() || ShadowProcess.wasKilled(android.os.Process.myPid()));
        back(a);
        assertTrue(a.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
