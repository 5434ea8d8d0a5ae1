// Stand-in for B4A's ProgressBar.
package anywheresoftware.b4a.objects;

/**
 * Lacks newView, so Initialize throws, unlike B4A's.
 */
public class ProgressBarWrapper extends ViewWrapper<android.widget.ProgressBar> {
    public void setProgress(int value) {
        getObject().setProgress(value);
    }
}
