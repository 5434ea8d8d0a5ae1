// Stand-in for B4A's Panel: a BALayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup newView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(width, height, left, top));
    }

    public Object LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(getObject(), layoutFile, ba);
        // This stub always returns null. B4A returns the layout variant that was chosen for the
        // file.
        return null;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void RemoveViewAt(int index) {
        getObject().removeViewAt(index);
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }
}
