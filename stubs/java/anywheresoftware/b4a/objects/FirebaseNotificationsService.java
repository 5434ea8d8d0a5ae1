// Stand-in for the Firebase messaging wrapper: a message is an intent of the RECEIVE action carrying its data as extras.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /** No Firebase server can be had: subscribed topics are kept here. */
    public static final java.util.Set<String> topics = new java.util.LinkedHashSet<String>();

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean HandleIntent(Intent intent) {
            if (intent == null || !RECEIVE.equals(intent.getAction()) || intent.getExtras() == null) return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(intent);
            ba.raiseEvent(null, eventName + "_messagearrived", m);
            return true;
        }

        public void SubscribeToTopic(String topic) {
            topics.add(topic);
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Intent> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (String k : getObject().getExtras().keySet()) m.Put(k, getObject().getExtras().get(k));
            return m;
        }
    }
}
