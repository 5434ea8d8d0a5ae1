// Stand-in for B4A's HorizontalScrollView: holds one panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.HorizontalScrollView;
import anywheresoftware.b4a.BA;

/**
 * Lacks newView, so Initialize throws here, whereas B4A's builds the scroll view with its inner
 * panel.
 */
public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int ox, int oy) {
                    ba.raiseEvent(v, eventName + "_scrollchanged", x);
                }
            });
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((android.view.ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public int getScrollPosition() {
        return getObject().getScrollX();
    }

    /** B4A scrolls smoothly: the view reaches the new position after the call returns. */
    public void setScrollPosition(final int position) {
        final HorizontalScrollView v = getObject();
        v.post(() -> v.scrollTo(position, 0));
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
        getPanel().setHeight(height);
    }
}
