// Stand-in for B4A's Notification object, on NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private Notification.Builder builder;
    private Context context;

    /**
     * Sets no sound, vibration or light, whereas B4A's Notification turns all three on by default.
     */
    public void Initialize() {
        context = BA.applicationContext;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_DEFAULT));
        builder = new Notification.Builder(context, "default");
    }

    public void setIcon(String name) {
        builder.setSmallIcon(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }

    public void setAutoCancel(boolean value) {
        builder.setAutoCancel(value);
    }

    public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) {
        Intent i = new Intent(context, (Class<?>) activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("Notification_Tag", String.valueOf(tag));
        builder.setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void Notify(int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
    }
}
