// Stand-in for B4A's base view wrapper: size and place are the view's BALayout layout params.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /**
     * A wrapper that does not override this cannot Initialize here, whereas each B4A wrapper
     * creates its own view.
     */
    protected T newView(Context context) {
        throw new UnsupportedOperationException();
    }

    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.uiContext()));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        final View v = getObject();
        // Only click and touch are wired here; B4A's views also raise a _longclick event.
        if (ba.subExists(eventName + "_click")) v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View x) {
                ba.raiseEvent(v, eventName + "_click");
            }
        });
        if (ba.subExists(eventName + "_touch")) v.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View x, MotionEvent e) {
                Object r = ba.raiseEvent(v, eventName + "_touch", e.getActionMasked(), e.getX(), e.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            }
        });
    }

    private BALayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) getObject().setLayoutParams(p = new BALayout.LayoutParams(0, 0, 0, 0));
        return p instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) p : null;
    }

    public int getLeft() {
        BALayout.LayoutParams p = lp();
        return p == null ? getObject().getLeft() : p.x;
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = lp();
        if (p != null) p.x = left;
        getObject().requestLayout();
    }

    public int getTop() {
        BALayout.LayoutParams p = lp();
        return p == null ? getObject().getTop() : p.y;
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = lp();
        if (p != null) p.y = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p == null ? getObject().getWidth() : p.width;
    }

    public void setWidth(int width) {
        lp();
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p == null ? getObject().getHeight() : p.height;
    }

    public void setHeight(int height) {
        lp();
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void SetBackgroundImageNew(android.graphics.Bitmap bitmap) {
        getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
    }
}
