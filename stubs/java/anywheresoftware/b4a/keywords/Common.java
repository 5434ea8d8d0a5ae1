// Stand-in for B4A's Common keywords, done with Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Looper;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density is fixed at 1 in this stub, so DipToCurrent returns its argument unchanged unless
     * this field is set. In B4A, Density is the device's display scale.
     */
    public static float Density = 1f;
    public static final anywheresoftware.b4a.keywords.Regex Regex = new anywheresoftware.b4a.keywords.Regex();

    public static class Application {
        public static String getLabelName() {
            Context c = BA.applicationContext;
            return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
        }
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Colors {
        public static final int White = 0xffffffff, Transparent = 0, Magenta = 0xffff00ff;

        public static int RGB(int r, int g, int b) {
            return 0xff000000 | (r << 16) | (g << 8) | b;
        }

        public static int ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }

    public static class DateTime {
        private static String format = "MM/dd/yyyy";

        public static long getNow() {
            return System.currentTimeMillis();
        }

        public static void setDateFormat(String f) {
            format = f;
        }

        public static String Date(long ticks) {
            return new java.text.SimpleDateFormat(format, java.util.Locale.US).format(new java.util.Date(ticks));
        }
    }

    public static class DialogResponse {
        public static final int POSITIVE = -1, CANCEL = -3;
    }

    public static class Gravity {
        public static final int FILL = 119, RIGHT = 5, TOP = 48, CENTER_HORIZONTAL = 1, CENTER_VERTICAL = 16;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = 4;
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;

        public static android.graphics.Typeface LoadFromAssets(String name) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
        }
    }

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public static String Combine(String dir, String name) {
            return new java.io.File(dir, name).toString();
        }

        public static boolean Exists(String dir, String name) {
            return new java.io.File(dir, name).exists();
        }

        public static InputStream OpenInput(String dir, String name) throws java.io.IOException {
            return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name)
                    : new java.io.FileInputStream(new java.io.File(dir, name));
        }

        public static void Copy(String dir1, String name1, String dir2, String name2) throws java.io.IOException {
            try (InputStream in = OpenInput(dir1, name1);
                 OutputStream out = new java.io.FileOutputStream(new java.io.File(dir2, name2))) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * (ba.vg != null ? ba.vg.getLayoutParams().width : ba.context.getResources().getDisplayMetrics().widthPixels));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * (ba.vg != null ? ba.vg.getLayoutParams().height : ba.context.getResources().getDisplayMetrics().heightPixels));
    }

    public static double Floor(double v) {
        return Math.floor(v);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static long Round(double v) {
        return Math.round(v);
    }

    public static void Log(String msg) {
        android.util.Log.i("B4A", msg);
    }

    public static void LogColor(String msg, int color) {
        // The color argument is ignored in this stub. B4A shows the line in that color in its IDE
        // log.
        Log(msg);
    }

    public static String SmartStringFormatter(String format, Object o) {
        // The format argument is ignored in this stub, and the value is only turned into a string.
        // B4A applies number, date, time or xml formatting according to the format.
        return BA.ObjectToString(o);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] items) {
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        l.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(items)));
        return l;
    }

    public static Map createMap(Object[] data) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < data.length; i += 2) m.Put(data[i], data[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = File.OpenInput(dir, name)) {
            b.setObject(android.graphics.BitmapFactory.decodeStream(in));
        }
        return b;
    }

    public static void ToastMessageShow(CharSequence msg, boolean longDuration) {
        Toast.makeText(BA.applicationContext, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogHide() {
    }

    /**
     * The body is empty in this stub. B4A's DoEvents processes waiting UI messages before it
     * returns.
     */
    public static void DoEvents() {
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void StartActivity(BA ba, Object o) {
        Context c = ba.uiContext();
        Intent i = o instanceof Intent ? (Intent) o : new Intent(c, (Class<?>) o);
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    private static Method findSub(Object module, String sub) {
        Class<?> c = module instanceof Class ? (Class<?>) module : module.getClass();
        for (Method m : c.getMethods())
            if (m.getName().equalsIgnoreCase("_" + sub)) return m;
        return null;
    }

    public static boolean SubExists(BA ba, Object module, String sub) {
        return module != null && findSub(module, sub) != null;
    }

    public static Object CallSubNew2(BA ba, Object module, String sub, Object arg) throws Exception {
        return callSub(module, sub, arg);
    }

    private static Object callSub(Object module, String sub, Object... args) throws Exception {
        Method m = findSub(module, sub);
        if (m == null) return null;
        try {
            return m.invoke(module instanceof Class ? null : module, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    public static void CallSubDelayed(BA ba, final Object module, final String sub) {
        // This stub only posts the call to the main handler. B4A also starts a target service that
        // is not running, or resumes a paused target activity, before it calls the sub.
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    callSub(module, sub);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /** Shows the dialog and runs the message loop until it is answered, as B4A's modal dialogs do. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              android.graphics.Bitmap icon, BA ba) throws Exception {
        final int[] result = {DialogResponse.CANCEL, 0};
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(ba.uiContext()).setTitle(title).setMessage(message);
        if (positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative.length() > 0) b.setNegativeButton(negative, l);
        AlertDialog d = b.create();
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface di) {
                result[1] = 1;
            }
        });
        Msgbox.visible = d;
        d.show();
        MessageQueue q = Looper.myQueue();
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        while (result[1] == 0) {
            Message m = (Message) next.invoke(q);
            if (m == null) break;
            m.getTarget().dispatchMessage(m);
        }
        Msgbox.visible = null;
        return result[0];
    }
}
