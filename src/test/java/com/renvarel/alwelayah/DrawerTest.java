/*
 * Checks the home screen's side drawer opened from menutop. It must have eight rows in NAMES
 * order, each with an icon, plus a header image. The home entry reloads the first page, favourites
 * and privacy start activities, and exit asks for confirmation before the process is killed. The
 * second test builds a drawer directly through smdraweritem and checks the order and shape of its
 * section, primary, secondary and divider entries.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.*;
import android.widget.*;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import java.util.ArrayList;
import newsserver.NewsServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Order must match the drawer rows; the tests index into this array.
     */
    static final String[] NAMES = {"الصفحة الرئيسية", "البحث", "المرئيات", "المفضلة", "الاعدادات", "حول التطبيق", "سياسة الخصوصية", "خروج"};

    /**
     * Rows are matched by content description, and null means no view has it, which is how the
     * tests tell whether the drawer is open.
     */
    static View find(Activity a, String name) {
        ArrayList<View> out = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out.isEmpty() ? null : out.get(0);
    }

    static void tap(firstactivity a, String name, int answer) {
        App.click(a.findViewById(R.id.menutop));
        // The button press is posted before the tap, so it runs after the tap has shown its
        // dialog. An answer of 0 means no dialog is expected.
        if (answer != 0) new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick());
        App.click(find(a, name));
        // Choosing an item must close the drawer, so the row can no longer be found.
        assertNull(find(a, name));
    }

    @Test
    public void menuTopDrawerItems() throws Exception {
        firstactivity a = App.start();
        assertNull(find(a, NAMES[0]));
        App.click(a.findViewById(R.id.menutop));
        // The first row's parent is the list that holds all eight rows.
        ViewGroup list = (ViewGroup) find(a, NAMES[0]).getParent();
        assertEquals(8, list.getChildCount());
        for (int i = 0; i < 8; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            assertEquals(NAMES[i], row.getContentDescription());
            assertTrue(row.isShown());
            assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
        }
        // The first child of the list's grandparent is expected to be the header image, and it
        // must have a drawable.
        assertNotNull(((ImageView) ((ViewGroup) list.getParent().getParent()).getChildAt(0)).getDrawable());

        NewsServer.log.clear();
        tap(a, NAMES[0], 0);
        // The home entry clears and reloads: it waits for exactly _limit rows, then checks that
        // the first logged request is the start=0 page.
        App.waitFor(() -> a._scroll1.getPanel().getNumberOfViews() == firstactivity._limit);
        assertEquals("GET /api/article {limit=" + firstactivity._limit + ", start=0}", NewsServer.log.get(0));

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        tap(a, NAMES[3], 0);
        assertEquals(actfavorite.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        tap(a, NAMES[6], 0);
        Intent i = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("http://publisher.example/privacy_policy.html", i.getDataString());

        // The neutral button dismisses the dialog without killing the process; the positive button
        // below kills it.
        tap(a, NAMES[7], DialogInterface.BUTTON_NEUTRAL);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        tap(a, NAMES[7], DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void smdraweritemAddsItemsInOrder() throws Exception {
        firstactivity a = App.start();
        MSMaterialDrawerBuilder b = new MSMaterialDrawerBuilder();
        // The builder is tied to the home activity's BA with the event name "MD".
        b.Initialize(a.activityBA, "MD");
        smdraweritem s = new smdraweritem();
        s._initialize(a.activityBA, b);
        TypefaceWrapper tf = new TypefaceWrapper();
        tf.setObject(android.graphics.Typeface.DEFAULT);
        s._addsectiondraweritem("S1", false, null);
        s._addprimarydraweritem("P1", new ColorDrawable(1), null, "", true, 1, "D1", tf);
        s._addprimarydraweritem("P2", null, null, "", true, 2, "", null);
        s._addsectiondraweritem("S2", true, tf);
        s._addsecondarydraweritem("Q1", new ColorDrawable(1), null, "", true, 3, tf);
        s._addsecondarydraweritem("Q2", null, null, "", true, 4, null);
        b.Build().OpenDrawer();
        App.idle();
        ViewGroup list = (ViewGroup) find(a, "P1").getParent();
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (v instanceof TextView t) seen.append(t.getText()).append(' ');
            else if (v instanceof ViewGroup g) {
                seen.append(g.getContentDescription()).append(((ImageView) g.getChildAt(0)).getDrawable() == null ? "" : "+icon");
                for (int j = 1; j < g.getChildCount(); j++) seen.append('/').append(((TextView) g.getChildAt(j)).getText());
                seen.append(' ');
            } else seen.append("- ");
        }
        // Sections show as plain text. Rows show their content description, then "+icon" when an
        // icon was given, then their texts. Primary rows include a description such as D1,
        // secondary rows only a title. The "- " entry appears only before S2, the section passed
        // true.
        assertEquals("S1 P1+icon/P1/D1 P2/P2 - S2 Q1+icon/Q1 Q2/Q2 ", seen.toString());
    }
}
