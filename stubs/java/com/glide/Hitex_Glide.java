// Stand-in for the Glide wrapper library: loads an image URL into an ImageView off the main thread.
package com.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.InputStream;

public class Hitex_Glide {
    public Request Load2(BA ba, String url) {
        return new Request(url);
    }

    public Options getRequestOptions() {
        return new Options();
    }

    public static class Options {
        Bitmap error;

        public Options Error(CanvasWrapper.BitmapWrapper bitmap) {
            error = bitmap.getObject();
            return this;
        }
    }

    public static class Request {
        final String url;
        Options options = new Options();
        String placeholder;

        Request(String url) {
            this.url = url;
        }

        public Request Apply(Options o) {
            options = o;
            return this;
        }

        public Request PlaceholderGif(BA ba, String path) {
            placeholder = path;
            return this;
        }

        public void Into(ImageViewWrapper target) {
            final ImageView iv = target.getObject();
            if (placeholder != null) {
                java.io.File f = new java.io.File(placeholder);
                try (InputStream in = Common.File.OpenInput(f.getParent(), f.getName())) {
                    iv.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (java.io.IOException e) {
                }
            }
            // Each Into call downloads the URL afresh on its own thread, with no cache and no
            // cancelling of an earlier load into that view, unlike Glide, which caches images and
            // replaces a view's pending request.
            new Thread(new Runnable() {
                public void run() {
                    Bitmap b = null;
                    try (InputStream in = new java.net.URL(url).openStream()) {
                        b = BitmapFactory.decodeStream(in);
                    } catch (Exception e) {
                    }
                    final Bitmap result = b != null ? b : options.error;
                    BA.handler.post(new Runnable() {
                        public void run() {
                            iv.setImageBitmap(result);
                        }
                    });
                }
            }).start();
        }
    }
}
