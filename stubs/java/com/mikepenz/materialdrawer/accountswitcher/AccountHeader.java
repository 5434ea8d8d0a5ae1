// Stand-in for the drawer library's account header; Result carries the header image.
package com.mikepenz.materialdrawer.accountswitcher;

public class AccountHeader {
    public static class Result {
        public android.graphics.drawable.Drawable background;
    }
}
