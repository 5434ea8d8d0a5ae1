// Stand-in for B4A's CheckBox: a CheckBox raising <name>_checkedchange(Boolean).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
    /**
     * Lacks newView, so Initialize throws here, whereas B4A's creates a CheckBox.
     */
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
        public void setChecked(boolean value) {
            getObject().setChecked(value);
        }

        @Override
        public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
            super.innerInitialize(ba, eventName, keepOldObject);
            if (ba.subExists(eventName + "_checkedchange")) getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    ba.raiseEvent(b, eventName + "_checkedchange", checked);
                }
            });
        }
    }
}
