// Stand-in for B4A's service support: the starter service runs before other modules start.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ServiceHelper {
    public final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public static class StarterHelper {
        public static boolean starterRan;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static void startStarter(BA ba) {
            Context c = ba.context;
            try {
                c.startService(new Intent(c, Class.forName(ba.className.replaceAll("\\.[^.]*$", ".starter"))));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean afterFirstLayout) {
            if (starterRan) return true;
            waiting.add(waitForLayout);
            startStarter(ba);
            return false;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> notUsed) {
            // This stub ignores foreground and the last argument, and always starts the intent
            // with startService. B4A starts a foreground service when foreground is true.
            context.startService(intent);
        }

        public static boolean startFromServiceCreate(BA ba, boolean foreground) {
            if (starterRan || ba.className.endsWith(".starter")) return true;
            startStarter(ba);
            return false;
        }

        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (!starterRan && !ba.className.endsWith(".starter")) return false;
            handleStart.run();
            if (!starterRan) {
                starterRan = true;
                for (Runnable r : new ArrayList<Runnable>(waiting)) BA.handler.post(r);
                waiting.clear();
            }
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(intent);
            return w;
        }
    }
}
