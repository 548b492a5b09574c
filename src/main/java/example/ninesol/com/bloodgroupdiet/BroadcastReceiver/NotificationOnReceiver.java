/*
 * Handles a broadcast by logging an analytics event and, when the device's current day is Sunday,
 * posting a reminder notification that opens MainActivity. onReceive stores the Context in a field
 * that showNotification reads, so showNotification can only work after a broadcast has arrived.
 */
package example.ninesol.com.bloodgroupdiet.BroadcastReceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.cyberdesignz.bloodgroupdiet.R;

import example.ninesol.com.bloodgroupdiet.Activities.MainActivity;
import example.ninesol.com.bloodgroupdiet.analytics.Analytics;

import java.util.Calendar;

public class NotificationOnReceiver extends BroadcastReceiver {

    Context context;
    Notification notification;

    /**
     * Requires the context field to have been set by onReceive before it is called.
     */
    public void showNotification() {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("notificationID", 1);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, notificationIntent, 0);
        notification = new NotificationCompat.Builder(context)
                .setContentTitle("Blood Group Diet Reminder")
                .setContentText("Eat right according to your blood type")
                .setTicker("Blood Group Diet Reminder!")
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo_bloodgroupdiet).build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the fixed id 1 replaces any earlier reminder still on screen instead of
        // adding a second one.
        manager.notify(1, notification);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // The event is logged for every broadcast, including days when no notification is shown.
        Analytics.getInstance(context).trackEvent("Notification", "Notification_Triggered");
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device's default time zone and locale, so "Sunday" is the
        // local day.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // the reminder is shown on Sundays only
        if (dayOfWeek == Calendar.SUNDAY) {
            showNotification();
        }
    }
}
