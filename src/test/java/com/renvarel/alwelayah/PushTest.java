/*
 * Delivers push broadcasts to the app's receiver and checks the resulting notifications. The first
 * push subscribes to the general topic and shows a notification with the pushed title, body and
 * icon, auto-cancel set, and a tap that opens main. After notifications are switched off in the
 * settings screen, a second push posts nothing.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** Sends a push message as Android does and plays the host for the services it starts. */
    static void push(String id) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // setClass sends the broadcast straight to the receiver class; the id extra is what later
        // becomes the notification id.
        c.sendBroadcast(new Intent(FirebaseNotificationsService.RECEIVE).setClass(c, firebasemessaging.firebasemessaging_BR.class)
                .putExtra("title", "Title " + id).putExtra("body", "Body " + id).putExtra("id", id));
        // The checks after each push depend on the services the broadcast starts, so these
        // services must have run before push returns.
        App.services();
    }

    @Test
    public void messageShowsNotificationOnlyWhenOn() throws Exception {
        App.urls();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        push("7");
        assertTrue(FirebaseNotificationsService.topics.contains("general"));
        // The pushed id "7" is looked up as notification id 7.
        Notification n = shadowOf(nm).getNotification(7);
        assertEquals("Title 7", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body 7", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        n.contentIntent.send();
        assertEquals(main.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        actsetting a = SeekBarTest.openSettings();
        // The checkbox starts checked, as SettingsTest shows, so this click turns notifications
        // off.
        App.click(a._ch_noti.getObject());
        push("8");
        assertNull(shadowOf(nm).getNotification(8));
        // Only the first push's notification remains.
        assertEquals(1, shadowOf(nm).size());
    }
}
