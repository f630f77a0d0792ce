/*
 * Lazily created single instance with helpers over the app's default SharedPreferences, plus date,
 * foreground-process and day-count helpers. Missing ints and longs read back as -1, which callers
 * treat as never saved. Saves use commit, so the value is written before the call returns.
 */
package org.cocos2dx.javascript;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Utils {
    private static Utils inst;

    public static Utils getInst() {
        if(inst == null) {
            inst = new Utils();
        }
        return inst;
    }

    private SharedPreferences getData(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // -1 when nothing is stored under the key.
    public int getDataInt(Context context, String key) {
        return getData(context).getInt(key, -1);
    }

    public void saveDataInt(Context context, String key, int value) {
        getData(context).edit().putInt(key, value).commit();
    }

    /**
     * As with ints, -1 when nothing is stored; AppActivity relies on this to spot the first start.
     */
    public long getDataLong(Context context, String key) {
        return getData(context).getLong(key, -1);
    }

    public void saveDataLong(Context context, String key, long value) {
        getData(context).edit().putLong(key, value).commit();
    }

    /**
     * True when time is before the local midnight that began today, that is on an earlier calendar
     * day in the device's time zone. Example: at 10:00, a time of 23:00 yesterday gives true and
     * 00:30 today gives false.
     */
    public boolean checkIsNewDay(long time) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return time < today.getTimeInMillis();
    }

    /**
     * True only if a process named Define.PACKAGE_NAME is at foreground importance; a null process
     * list counts as not running.
     */
    public boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if(processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if(process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && Define.PACKAGE_NAME.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Truncates toward zero: 36 hours gives 1 day.
     */
    public long convertMilliTimeToDay(long milliTime) {
        return TimeUnit.MILLISECONDS.toDays(milliTime);
    }
}
