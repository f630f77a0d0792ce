/*
 * Lazily created singleton that schedules the daily 21:00 broadcast to NotificationBroadcast and
 * registers the notification channel that the broadcast posts to.
 */
package org.cocos2dx.javascript;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.Date;

public class NotificationMng {
    private static NotificationMng inst;

    public static NotificationMng getInst() {
        if(inst == null) {
            inst = new NotificationMng();
        }
        return inst;
    }

    public NotificationMng() {}

    public void createCalendarNotify(Context c) {
        // Example: called at 08:00, it targets 21:00 today; called at 22:15, that time has passed,
        // so it moves to 21:00 tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        if( calendar.getTime().compareTo(new Date()) < 0 )
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        // The same intent and request code are used on every call, so scheduling again replaces
        // the existing alarm rather than adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(c,
                0,
                new Intent(c, NotificationBroadcast.class),
                PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager)c.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later, this one-shot exact alarm uses the same PendingIntent and so
            // replaces the repeating one; the chain continues because
            // NotificationBroadcast.onReceive calls this method again.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id must match Define.NOTIFY_CHANNEL_ID, which NotificationBroadcast uses;
            // channels exist only from Android O.
            NotificationChannel channel = new NotificationChannel(Define.NOTIFY_CHANNEL_ID, "Block Puzzle Games: Cube Blast", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Block Puzzle Games: Cube Blast Channel");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


}
