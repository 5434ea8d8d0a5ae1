// Stand-in for B4A's StringUtils.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    public String EncodeUrl(String text, String charset) throws java.io.UnsupportedEncodingException {
        return java.net.URLEncoder.encode(text, charset.equalsIgnoreCase("utf8") ? "UTF-8" : charset);
    }

    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        int w = view.getLayoutParams() != null ? view.getLayoutParams().width : view.getWidth();
        return new StaticLayout(text, view.getPaint(), Math.max(w - view.getPaddingLeft() - view.getPaddingRight(), 1),
                Layout.Alignment.ALIGN_NORMAL, 1, 0, true).getHeight();
    }
}
