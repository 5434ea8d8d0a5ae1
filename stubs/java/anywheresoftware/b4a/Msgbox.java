// Stand-in for the B4A runtime's modal dialog support.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;
    public static android.app.Dialog visible;

    public static void dismiss(boolean onPause) {
        if (visible != null) visible.dismiss();
        visible = null;
    }
}
