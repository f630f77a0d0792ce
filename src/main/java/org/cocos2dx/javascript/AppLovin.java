/*
 * Static wrapper around the AppLovin MAX SDK for interstitial, rewarded and banner ads, which also
 * starts the Bigo ad SDK. initAppLovin must run first, because every method uses the stored
 * activity. Static flags record whether an interstitial or rewarded ad is loading or showing, so a
 * second load or show is ignored until resetInter or resetRewarded clears them. Each paid
 * impression goes to Firebase and AppsFlyer, and small revenues are summed in shared preferences
 * until they reach 0.01, when a Daily_Ads_Revenue event is sent.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.preference.PreferenceManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

public class AppLovin {
    static Cocos2dxActivity activity;

    private static MaxInterstitialAd interstitialAd;
    private static MaxRewardedAd rewardedAd;
    private static String BANNER_AD_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static String INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static String REWARDED_AD_ID = "YOUR_REWARDED_AD_UNIT_ID";

    private static final String TAG = "AppLovinMax";
    /**
     * Set just before showAd; showInterAd refuses to show while either this flag or
     * isShowingRewardedAd is true.
     */
    public static boolean isShowingInterAd = false;
    public static boolean isShowingRewardedAd = false;
    static MaxAdView adView;
    static int retryAttemptInter;
    static int retryAttemptRewarded;
    /**
     * Stops loadInterAd from starting a second load; it stays true after the load starts, and only
     * resetInter sets it back to false.
     */
    private static boolean isLoadingInterAd;
    private static boolean isLoadingRewardedAd;
    /**
     * When true, checkLoadAdAgainWhenNetworkEnable schedules a retry.
     */
    public static boolean isNoNetwork = false;

    public static void initAppLovin(Cocos2dxActivity ac) {
        activity = ac;
        initSdk();
    }

    private static void initSdk() {
        // Returns early, without initializing either SDK, when getInstance gives null.
        if (AppLovinSdk.getInstance(activity) == null) return;
        // MAX mediation is selected before initializeSdk, whose result goes to SdkInitListener.
        AppLovinSdk.getInstance(activity)
                  .setMediationProvider("max");
          AppLovinSdk.initializeSdk(activity, new SdkInitListener());
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setAppId("YOUR_BIGO_APP_ID");

        AdConfig config = builder.build();

        BigoInitListener listener = new BigoInitListener();

        BigoAdSdk.initialize(activity.getApplicationContext(), config, listener);
    }

    public static void showInterAd() {
        // Nothing is logged or loaded while any full-screen ad from this class is showing.
        if (isShowingInterAd || isShowingRewardedAd) return;
        AFApplication.logEvent("af_inters_ad_eligible");

        // If no interstitial is ready, the call only starts a load, so no ad appears on this call
        // and the caller has to ask again.
        if (isInterAdAvailable()) {
            AFApplication.logEvent("af_inters_api_called");
            isShowingInterAd = true;
            interstitialAd.showAd();
        } else {
            loadInterAd();
        }
    }

    public static void showRewardAd() {
        AFApplication.logEvent("af_rewarded_ad_eligible");
        if (isRewardAdAvailable()) {
            AFApplication.logEvent("af_rewarded_api_called");
            isShowingRewardedAd = true;
            rewardedAd.showAd();
        } else {
            loadRewardedAd();
        }
    }

    public static void checkLoadAdAgainWhenNetworkEnable() {
        if(isNoNetwork) {
            // Retries after 5000 ms on the main thread's looper, whichever thread calls this.
            new Handler(Looper.getMainLooper()).postDelayed(new RetryLoadRunnable(), 5 * 1000);
        }
    }

    /**
     * Precondition: loadInterAd has run, because interstitialAd is only assigned there.
     */
    public static boolean isInterAdAvailable() {
        return interstitialAd.isReady();
    }

    /**
     * Precondition: loadRewardedAd has run, because rewardedAd is only assigned there.
     */
    public static boolean isRewardAdAvailable() {
        return rewardedAd.isReady();
    }

    static void loadAndShowAdsBanner() {
        // Each call makes a new MaxAdView, which replaces the previous reference.
        adView = new MaxAdView(BANNER_AD_ID, activity);
        adView.setListener(new AdViewListener());
        adView.loadAd();
        adView.setBackgroundColor(Color.WHITE);
        adView.setRevenueListener(new AdViewRevenueListener());
    }

    public static void hideAdsBanner() {
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Removes the banner from the window manager first, then stops refresh, hides it and
        // destroys it; the view must have been added through the WindowManager.
        manager.removeView(adView);
        adView.stopAutoRefresh();
        adView.setVisibility(View.GONE);
        adView.destroy();
    }

    static void loadRewardedAd() {
        if (isLoadingRewardedAd) return;
        isLoadingRewardedAd = true;

        // MaxRewardedAd.getInstance returns the SDK's instance for this ad unit, while loadInterAd
        // builds a fresh MaxInterstitialAd each time.
        rewardedAd = MaxRewardedAd.getInstance(REWARDED_AD_ID, activity);
        rewardedAd.setListener(new RewardedAdListener());
        rewardedAd.loadAd();
        rewardedAd.setRevenueListener(new RewardedRevenueListener());
    }

    static void loadInterAd() {
        if (isLoadingInterAd) return;
        isLoadingInterAd = true;

        interstitialAd = new MaxInterstitialAd(INTERSTITIAL_AD_ID, activity);
        interstitialAd.setListener(new InterstitialAdListener());
        interstitialAd.loadAd();

        interstitialAd.setRevenueListener(new InterstitialRevenueListener());
    }

    // For reset ads boolean
    static void resetInter() {
        isLoadingInterAd = false;
        isShowingInterAd = false;
    }

    static void resetRewarded() {
        isShowingRewardedAd = false;
        isLoadingRewardedAd = false;
    }

    static void logEventAdRevenue(MaxAd ad) {
        double revenue = ad.getRevenue();

        // Log ad value
        Bundle params = new Bundle();
        params.putString("ad_platform", "appLovin");
        params.putString("ad_source", ad.getNetworkName());
        params.putString("ad_format", ad.getFormat().getDisplayName());
        params.putString("ad_unit_name", ad.getAdUnitId());
        params.putDouble("value", revenue);
        params.putString("currency", "USD");
        // Sent only if Firebase analytics has been initialized, since logEventWithParam drops
        // events otherwise.
        Firebase.logEventWithParam("ad_impression", params);
        Log.i(TAG, "onAdRevenuePaid: " + params.toString());

        Map<String, String> data = new HashMap<>();
        data.put("ad_unit", ad.getAdUnitId());
        AFApplication.logAdRevenue(revenue, data);
        
        //log paid ad impression
        logEventPaidAdImpressionMax(ad);

        //troas
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Cocos2dxActivity.getContext());
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        // Example: a stored 0.004 plus revenue 0.003 saves 0.007. A later 0.005 makes 0.012, which
        // is at least 0.01, so Daily_Ads_Revenue is logged with 0.012 and the store goes back to
        // 0.
        float troas = sharedPreferences.getFloat("TroasCache", 0);

        float curTroas = (float) (troas + revenue);
        if(curTroas >= 0.01) {
            logTroasFirebaseAdRevenueEvent(curTroas);
            editor.putFloat("TroasCache", 0L);
        } else {
            editor.putFloat("TroasCache", curTroas);
        }

        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
    }

    private static void logEventPaidAdImpressionMax(MaxAd ad) {
        double revenue = ad.getRevenue();

        // The country code comes from the MAX SDK configuration, so initAppLovin must have run.
        String countryCode = AppLovinSdk.getInstance(activity).getConfiguration().getCountryCode();
        String networkName = ad.getNetworkName();
        String adUnitId = ad.getAdUnitId();
        MaxAdFormat adFormat = ad.getFormat();
        String placement = ad.getPlacement();
        String networkPlacement = ad.getNetworkPlacement();

        Bundle params = new Bundle();
        params.putString("ad_platform", "Max");
        params.putString("countryCode", countryCode);
        params.putString("networkName", networkName);
        params.putString("ad_unit_name", adUnitId);
        params.putString("ad_format", adFormat.getDisplayName());
        params.putString("currency", "USD");
        params.putString("placement", placement);
        params.putString("networkPlacement", networkPlacement);
        params.putDouble("value", revenue);

        Firebase.logEventWithParam("paid_ad_impression", params);
        Log.i(TAG, "onAdRevenuePaid: " + params.toString());
    }

    private static void logTroasFirebaseAdRevenueEvent(float curTroas) {
        Bundle params = new Bundle();
        params.putDouble("value", curTroas);
        params.putString("currency", "USD");
        Firebase.logEventWithParam("Daily_Ads_Revenue", params);
        Log.i(TAG, "logTroasFirebaseAdRevenueEvent: " + params.toString());
    }

    static void handleCallNativeToGame(String name) {
        // The named callback runs through NativeCallRunnable on the Cocos2d-x GL thread rather
        // than on the calling thread.
        Cocos2dxHelper.runOnGLThread(new NativeCallRunnable(name));
    }
}
