// Stand-in for the Phone library's intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;

public class Phone {
    public static class PhoneIntents {
        public Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        }
    }
}
