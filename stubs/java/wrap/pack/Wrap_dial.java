// Stand-in for the dialog wrapper library: a dialog holding a custom view.
package wrap.pack;

import android.app.Dialog;
import anywheresoftware.b4a.BA;

/**
 * Wraps an Android Dialog, in which the divider colour and typeface setters do nothing.
 */
public class Wrap_dial {
    private Dialog dialog;

    public void Initialize(BA ba, String eventName) {
        dialog = new Dialog(ba.uiContext());
    }

    public void setDialogColor(int color) {
        dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
    }

    public void setDividerColor(int color) {
    }

    public void setTypeface(android.graphics.Typeface typeface) {
    }

    public void SetCustomView(android.view.View view) {
        dialog.setContentView(view);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
