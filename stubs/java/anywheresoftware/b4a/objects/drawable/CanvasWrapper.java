// Stand-in for B4A's Canvas: draws on a view's background bitmap or on a mutable bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public Canvas canvas;
    private Bitmap bitmap;
    private View target;

    public void Initialize(View view) {
        int w = Math.max(1, view.getLayoutParams() != null ? view.getLayoutParams().width : view.getWidth());
        int h = Math.max(1, view.getLayoutParams() != null ? view.getLayoutParams().height : view.getHeight());
        Initialize2(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        target = view;
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    public BitmapWrapper getBitmap() {
        BitmapWrapper b = new BitmapWrapper();
        b.setObject(bitmap);
        return b;
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        Paint p = new Paint();
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        if (color == 0 && filled) {
            canvas.save();
            canvas.clipRect(rect);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.restore();
        } else canvas.drawRect(rect, p);
        invalidateTarget();
    }

    /**
     * Each draw here calls this to redraw the target view at once, whereas in B4A drawing on a
     * view's canvas shows only after the code calls Invalidate on that view.
     */
    public void invalidateTarget() {
        if (target != null) target.invalidate();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
