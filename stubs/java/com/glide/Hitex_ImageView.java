// Stand-in for the Glide wrapper library's image view.
package com.glide;

public class Hitex_ImageView extends anywheresoftware.b4a.objects.ImageViewWrapper {
}
