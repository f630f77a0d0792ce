/*
 * Logs open_notify_ plus the notification id from the activity's intent, 0 when the extra is
 * missing, to Firebase, unless the activity is already finishing.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

public class NotificationOpenTask implements Runnable {
    private final Activity activity;

    public NotificationOpenTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.isFinishing()) return;
        Firebase.logEvent("open_notify_" + activity.getIntent().getIntExtra(Define.COUNT_NOTIFY_ID, 0));
    }
}
