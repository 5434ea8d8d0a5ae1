// Stand-in for the ABExtDrawing library: lines and circles with a Paint on a B4A canvas.
package com.AB.ABExtDrawing;

import android.graphics.Paint;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Draws straight onto the wrapped canvas with the ABPaint's Paint, then invalidates the target;
 * SetStyle takes an ordinal into Paint.Style.
 */
public class ABExtDrawing {
    public void drawLine(CanvasWrapper c, float x1, float y1, float x2, float y2, ABPaint p) {
        c.canvas.drawLine(x1, y1, x2, y2, p.paint);
        c.invalidateTarget();
    }

    public void drawCircle(CanvasWrapper c, float cx, float cy, float r, ABPaint p) {
        c.canvas.drawCircle(cx, cy, r, p.paint);
        c.invalidateTarget();
    }

    public static class ABPaint {
        Paint paint;

        public void Initialize() {
            paint = new Paint();
        }

        public void SetAntiAlias(boolean value) {
            paint.setAntiAlias(value);
        }

        public void SetStyle(int style) {
            paint.setStyle(Paint.Style.values()[style]);
        }

        public void SetStrokeWidth(float width) {
            paint.setStrokeWidth(width);
        }

        public void SetAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        public void SetColor(int color) {
            paint.setColor(color);
        }
    }
}
