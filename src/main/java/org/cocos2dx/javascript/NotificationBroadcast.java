/*
 * Daily alarm receiver that decides whether to post a reminder notification. It first reschedules
 * the next 21:00 alarm, then goes through a chain of checks, any of which may stop it: not on the
 * first-start day, not before 21:00, not on the 2nd, 4th or 6th counted day, not while the app
 * runs, and after the 7th day not within a day of the last play. A notification that passes takes
 * a rotating id from 1 to 10, which picks its title and text and travels as an extra to
 * NotificationOpen.
 */
package org.cocos2dx.javascript;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

public class NotificationBroadcast extends BroadcastReceiver{
    public String TAG = "NotificationBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Rescheduled before any check, so the alarm chain continues even when this broadcast
        // sends nothing.
        NotificationMng.getInst().createCalendarNotify(context);
        // checkIsNewDay is given the first start time; when it returns false, this is still day
        // zero and nothing is sent.
        if(!Utils.getInst().checkIsNewDay(Utils.getInst().getDataLong(context, Define.FIRST_TIME_START_GAME))) {
            Log.i(TAG, "day D0 don't send notify");
            return;
        }

        int curH = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs from 0 to 23, so only broadcasts between 21:00 and 23:59 go on.
        if(curH < 21) {
            Log.i(TAG, "don't send notify before 21h");
            return;
        }

        // Counts the broadcasts that pass the two checks above, stored under countDayPlayGame; for
        // example, a stored 3 becomes 4, and that day is skipped below.
        int countDayPlayGame = Utils.getInst().getDataInt(context, Define.COUNT_DAY_PLAY_GAME) + 1;
        Utils.getInst().saveDataInt(context, Define.COUNT_DAY_PLAY_GAME, countDayPlayGame);
        Log.i(TAG, "countDayPlayGame: " + countDayPlayGame);

        if(countDayPlayGame == 2 || countDayPlayGame == 4 || countDayPlayGame == 6) {
            Log.i(TAG, "don't send notify during 3 days");
            return;
        }

        if(Utils.getInst().isAppRunning(context)) {
            Log.i(TAG, "don't send notify when playing game");
            return;
        }

        // After the 7th counted day, a notification also needs at least one whole day since
        // lastTimePlayGame, as convertMilliTimeToDay reports it.
        if(countDayPlayGame > 7) {
            Log.i(TAG, "playing game more than 7 days");
            long lastTimePlayGame = Utils.getInst().getDataLong(context, Define.LAST_TIME_PLAY_GAME);
            long distance = Calendar.getInstance().getTimeInMillis() - lastTimePlayGame;
            long days = Utils.getInst().convertMilliTimeToDay(distance);
            if(days < 1L) {
                Log.i(TAG, "last play time < 24h");
                return;
            }
        }

        int idNoti = Utils.getInst().getDataInt(context, Define.COUNT_NOTIFY_ID) + 1;
        // Cycles from 1 to 10: a stored 10 becomes 11 and wraps to 1.
        if (idNoti > 10) idNoti = 1;
        Utils.getInst().saveDataInt(context, Define.COUNT_NOTIFY_ID, idNoti);

        Log.i(TAG, "push notification");
        Intent open = new Intent(context, NotificationOpen.class).putExtra(Define.COUNT_NOTIFY_ID, idNoti);
        // Android O and later need the channel id, which NotificationMng.createNotificationChannel
        // registers.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, Define.NOTIFY_CHANNEL_ID) : new Notification.Builder(context);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap always carries the latest id.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getContentTitle(idNoti))
                .setContentText(getContentText(idNoti))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Because NOTIFY_ID is fixed, a new notification replaces any earlier one still shown.
        manager.notify(Define.NOTIFY_ID, builder.build());
    }

    /**
     * Ids 1 to 9 each have their own title; 10 and any other value use the default.
     */
    private String getContentTitle(int id) {
        String value = "";
        switch (id) {
            case 1:
                value = "Overcoming Stress in the Modern World";
                break;
            case 2:
                value = "Hope you have a nice day!";
                break;
            case 3:
                value = "Staying Calm, Confident, and Productive";
                break;
            case 4:
                value = "Chill with Wood Block Puzzle";
                break;
            case 5:
                value = "Take a break";
                break;
            case 6:
                value = "Just chill";
                break;
            case 7:
                value = "Time to reduce stress";
                break;
            case 8:
                value = "Play and relax";
                break;
            case 9:
                value = "Practice your brain";
                break;
            default:
                value = "The time to relax";
                break;
        }
        return value;
    }

    /**
     * There is no case for 6, so ids 6 and 10 both get the default text while their titles differ.
     */
    private String getContentText(int id) {
        String value = "";
        switch (id) {
            case 1:
                value = "The time to relax is when you don\u2019t have time for it";
                break;
            case 2:
                value = "Yesterday is gone. Tomorrow has not yet come. We have only today. Let us begin";
                break;
            case 3:
                value = "Sometimes the most productive thing you can do is relax";
                break;
            case 4:
                value = "Your calm mind is the ultimate weapon against your challenges. So relax";
                break;
            case 5:
                value = "Don't take things too seriously, and just chill";
                break;
            case 7:
                value = "Relax. Just relax and have fun doing what you're doing";
                break;
            case 8:
                value = "Just breathing can be such a luxury sometimes";
                break;
            case 9:
                value = "Chill out, relax and have an open mind";
                break;
            default:
                value = "How beautiful it is to do nothing, and then to rest afterward";
                break;
        }
        return value;
    }
}
