// Stand-in for B4A's layout loader: inflates res/layout XML, binds views and runs the designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        float d = Common.Density;
        double scale = 1 + scaleRate * ((width / d + height / d) / (320 + 430) - 1);
        if (Math.abs(scale - 1) < 0.01) return;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * scale));
            w.setTop((int) (w.getTop() * scale));
            w.setWidth((int) (w.getWidth() * scale));
            w.setHeight((int) (w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(0, (float) (t.getTextSize() * scale));
            }
        }
    }

    public static double getScreenSize() {
        android.util.DisplayMetrics m = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.sqrt(Math.pow(m.widthPixels / m.xdpi, 2) + Math.pow(m.heightPixels / m.ydpi, 2));
    }

    public static boolean isPortrait() {
        return height >= width;
    }

    /** Loads res/layout/name.xml into parent, binding views to the module's fields and events. */
    public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
        Context c = parent.getContext();
        String pkg = c.getPackageName();
        // This stub inflates Android XML from res/layout. B4A loads its own layout files from the
        // assets.
        ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", pkg), null);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(v);
            bind(v, ba, views);
        }
        width = parent.getLayoutParams().width;
        height = parent.getLayoutParams().height;
        Class.forName(pkg + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, Common.Density);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (v instanceof ScrollView || v instanceof HorizontalScrollView) {
            if (((ViewGroup) v).getChildCount() == 0) {
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                ((ViewGroup) v).addView(new BALayout(v.getContext()), new ViewGroup.LayoutParams(lp.width, lp.height));
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bind(((ViewGroup) v).getChildAt(i), ba, views);
        }
        if (v.getId() == View.NO_ID) return;
        String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Field f = null;
        try {
            f = target.getClass().getField("_" + name);
            if (!ViewWrapper.class.isAssignableFrom(f.getType())) f = null;
        } catch (NoSuchFieldException e) {
        }
        ViewWrapper w;
        if (f != null) w = (ViewWrapper) f.getType().newInstance();
        else if (v instanceof ScrollView) w = new ScrollViewWrapper();
        else if (v instanceof HorizontalScrollView) w = new HorizontalScrollViewWrapper();
        else w = new ViewWrapper();
        w.setObject(v);
        w.innerInitialize(ba, name, true);
        if (f != null) f.set(target, w);
        views.put(name, new ViewWrapperAndAnchor(w));
    }
}
