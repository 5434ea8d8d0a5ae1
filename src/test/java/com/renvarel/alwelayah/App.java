package com.renvarel.alwelayah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Starts the app as Android would, against the news API stand-in, and plays the host's part. */
public class App {
    static com.sun.net.httpserver.HttpServer server;

    static String base() throws Exception {
        if (server == null) server = newsserver.NewsServer.start(0, "stubs/news-server/data.json");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static void urls() throws Exception {
        main.initializeProcessGlobals();
        main._urlsite = base() + "api/";
        main._urlthumbs = base() + "thumbs/";
        main._urlmedium = base() + "medium/";
    }

    /** Launches main, runs the services it starts and opens the activity it hands on to. */
    static firstactivity start() throws Exception {
        urls();
        Robolectric.buildActivity(main.class).setup();
        firstactivity a = (firstactivity) next();
        waitFor(() -> a._scroll1.getPanel().getNumberOfViews() > 1 && firstactivity._bloadpermissiont);
        return a;
    }

    /** Runs started services, then creates the next started activity. */
    static Activity next() throws Exception {
        services();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** Creates and starts the services the app asked for, as Android does. */
    static void services() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        idle();
        for (Intent s; (s = app.getNextStartedService()) != null; idle())
            Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(Service.class), s).create().startCommand(0, 1);
    }

    /** Opens the drawer with menutop, taps the named item and creates the activity it starts. */
    static Activity drawer(firstactivity f, String item) throws Exception {
        click(f.findViewById(R.id.menutop));
        java.util.ArrayList<View> v = new java.util.ArrayList<>();
        f.getWindow().getDecorView().findViewsWithText(v, item, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(v.get(0));
        Activity a = next();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets network replies arrive and runs the main looper until the condition holds. */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    static void click(View v) {
        v.performClick();
        idle();
    }
}
