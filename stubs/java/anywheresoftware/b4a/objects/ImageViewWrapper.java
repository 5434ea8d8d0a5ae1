// Stand-in for B4A's ImageView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView newView(Context context) {
        return new ImageView(context);
    }

    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == 119 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }
}
