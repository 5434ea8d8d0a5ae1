// Stand-in for B4A's EditText.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

/**
 * No _textchanged or _enterpressed events are wired here, unlike B4A's EditText.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText newView(Context context) {
        return new EditText(context);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setSingleLine(boolean single) {
        getObject().setSingleLine(single);
    }
}
