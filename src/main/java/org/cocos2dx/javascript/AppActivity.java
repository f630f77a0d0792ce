/*
 * Sets up the game's activity: on creation it stores itself in inst, starts Firebase and AppLovin,
 * creates the notification channel and calendar notification, and records play times. On each
 * restart it shows an interstitial when remote config allows it, unless setIsShowIAP flagged the
 * trip away, and that flag covers one restart only.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity inst;
    private static boolean isShowIAP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inst = this;
        Firebase.initializeFirebase();
        AppLovin.initAppLovin(this);
        NotificationMng.getInst().createNotificationChannel(this);
        NotificationMng.getInst().createCalendarNotify(this);

        long now = System.currentTimeMillis();
        // Utils returns -1 for a missing key, so only the very first start is kept.
        if(Utils.getInst().getDataLong(this, Define.FIRST_TIME_START_GAME) == -1) {
            Utils.getInst().saveDataLong(this, Define.FIRST_TIME_START_GAME, now);
        }
        Utils.getInst().saveDataLong(this, Define.LAST_TIME_PLAY_GAME, now);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the review or the store page shows no ad.
        if(isShowIAP) {
            isShowIAP = false;
        } else if(Firebase.getUseOpenAds()) {
            AppLovin.showInterAd();
        }
    }

    public static void setIsShowIAP() {
        isShowIAP = true;
    }
}
