/*
 * Launches the app to its home screen, waits for the menu to fill, then prints the window's
 * visible view tree, indented two spaces per level.
 */
package com.renvarel.alwelayah;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: launches the app from main against the news API stand-in and prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        firstactivity a = App.start();
        App.waitFor(() -> a._scrollmenu.getPanel().getNumberOfViews() > 0);
        print(a.getWindow().getDecorView(), "");
    }

    static void print(View v, String indent) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Views without an id (ids not above zero) get an empty name rather than a failed resource
        // lookup.
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        // Only views with a name or with non-empty text are printed, but the children of an
        // unprinted group are still walked, one level deeper.
        if (!id.isEmpty() || v instanceof TextView && ((TextView) v).length() > 0)
            System.out.println(indent + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
