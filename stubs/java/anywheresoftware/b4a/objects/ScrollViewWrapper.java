// Stand-in for B4A's ScrollView: a vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;

/**
 * Lacks newView, so Initialize throws here, whereas B4A's builds the scroll view and its panel.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int ox, int oy) {
                    ba.raiseEvent(v, eventName + "_scrollchanged", y);
                }
            });
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((android.view.ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    /**
     * Jumps at once here; B4A's ScrollPosition scrolls smoothly, which ScrollToNow does not.
     */
    public void setScrollPosition(int position) {
        getObject().scrollTo(0, position);
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
        getPanel().setWidth(width);
    }
}
