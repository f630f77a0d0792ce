/*
 * Activity opened from the reminder notification; it behaves as AppActivity and runs
 * NotificationOpenTask 5000 ms after creation.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.os.Handler;

public class NotificationOpen extends AppActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(new NotificationOpenTask(this), 5000);
    }

}
