/*
 * Starts the app under Robolectric, then makes the ad, event, review and alarm calls in a row with
 * logs printed to standard output; it asserts nothing.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: Android starts the app, then the game's scripts make their calls through the JS bridge.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Each idle runs the main-looper work posted so far, such as ad loads, before the next
        // calls.
        AppTest.idle();

        AppLovin.showInterAd();
        AppLovin.showRewardAd();
        AppTest.idle();
        AppLovin.hideAdsBanner();
        AFApplication.logEvent("af_level_start");
        Firebase.logEvent("level_start");
        Log.i("AppStart", "getTimeShowAdsInter: " + Firebase.getTimeShowAdsInter());
        Rating.requestReviewFlow();
        AppTest.idle();

        // Sends the PendingIntent of the earliest alarm that startup scheduled, as if it had gone
        // off.
        shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        AppTest.idle();
    }
}
