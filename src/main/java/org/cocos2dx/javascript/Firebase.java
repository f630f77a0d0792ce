/*
 * Static holder for Firebase Analytics and Remote Config. initializeFirebase initializes the
 * Firebase app on AppActivity.inst, then creates the analytics instance and loads remote settings
 * into two static fields: the interstitial interval and whether open ads are used. Logging calls
 * are dropped until analytics exists.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Firebase {
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    private static final String TAG = "Firebase";
    private static String bgConfig = "";
    static boolean isUseOpenAds = true;
    /**
     * A value in seconds, used until remote config sets it; getTimeShowAdsInter truncates it, so
     * 30.9 gives 30.
     */
    static double timeShowAdsInter = 30;

    public static void initializeFirebase() {
        FirebaseApp.initializeApp(AppActivity.inst);
        initFirebaseAnalytics();
        getRemoteConfig();

    }

    private static void initFirebaseAnalytics() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(Cocos2dxActivity.getContext());
    }

    public static void getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
        // Both setters are asynchronous, so the two reads below see whichever values are active at
        // that moment; FetchCompleteListener receives the config after the fetch and activation
        // finish.
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        setTimeShowAdsInter(remoteConfig.getDouble("ads_interval"));
        setUseOpenAds(remoteConfig.getBoolean("resume_ads"));

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(AppActivity.inst, new FetchCompleteListener(remoteConfig));
    }

    public static void logEvent(String eventName) {
        // Silently ignored until initFirebaseAnalytics has run.
        if(mFirebaseAnalytics == null) return;
        mFirebaseAnalytics.logEvent(eventName, null);
        Log.i(TAG, "logEvent: " + eventName);
    }

    public static void logEventWithParam(String eventName, Bundle bundle) {
        if(mFirebaseAnalytics == null) return;
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public static int getTimeShowAdsInter() {
        return (int) timeShowAdsInter;
    }

    public static void setTimeShowAdsInter(double time) {
        timeShowAdsInter = time;
    }

    public static void setUseOpenAds(boolean check) {
        isUseOpenAds = check;
    }

    public static boolean getUseOpenAds() {
        return isUseOpenAds;
    }
}
