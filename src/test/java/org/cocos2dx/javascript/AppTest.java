/*
 * Robolectric tests of the app's Java side, driven through a started AppActivity and the main
 * looper. The static helpers are shared with AppStart and NotificationTest: start builds the
 * activity to resumed and runs pending work, idle runs what is due, idleFor advances the looper
 * clock, and logged searches ShadowLog for a tag's message. Ads come from AdUnit, where loads
 * succeed only while online and a shown ad completes at once.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.WindowManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<AppActivity> start() {
        // The ad flags are static and outlive the previous test's app.
        AppLovin.resetInter();
        AppLovin.resetRewarded();
        // setup takes the activity through create, start and resume.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return controller;
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startSchedulesTheDailyNotificationAppliesRemoteDefaultsAndKeepsTheFirstStart() {
        // Values that differ from the remote defaults, so the checks below show that the fetch
        // applied 30 and true.
        Firebase.setTimeShowAdsInter(0);
        Firebase.setUseOpenAds(false);
        AppActivity activity = start().get();
        assertEquals(30, Firebase.getTimeShowAdsInter());
        assertTrue(Firebase.getUseOpenAds());
        Calendar alarm = Calendar.getInstance();
        // The daily alarm must be set for 21 o'clock local time.
        alarm.setTimeInMillis(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime);
        assertEquals(21, alarm.get(Calendar.HOUR_OF_DAY));
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel(Define.NOTIFY_CHANNEL_ID));
        // Any real clock time is far above 1000, so this shows a start time was saved.
        assertTrue(Utils.getInst().getDataLong(activity, Define.FIRST_TIME_START_GAME) > 1000);

        // A second start must keep this earlier first-start time but refresh the last-play time.
        Utils.getInst().saveDataLong(activity, Define.FIRST_TIME_START_GAME, 1000);
        start();
        assertEquals(1000, Utils.getInst().getDataLong(activity, Define.FIRST_TIME_START_GAME));
        assertTrue(Utils.getInst().getDataLong(activity, Define.LAST_TIME_PLAY_GAME) > 1000);
    }

    @Test
    public void interstitialShowsWhenLoadedLoadsTheNextAndIsNumberedUpToTwenty() {
        AppActivity activity = start().get();
        // Ads loaded during start, so this show goes through and counts as display 1.
        AppLovin.showInterAd();
        idle();
        assertTrue(logged("AppsFlyerLib", "af_inters_ad_eligible"));
        assertTrue(logged("AppsFlyerLib", "af_inters_api_called"));
        assertTrue(logged("AppsFlyerLib", "af_inters_displayed_1_times"));
        // Hiding the shown ad starts a new load, which finishes during idle.
        assertTrue(AppLovin.isInterAdAvailable());
        // From a stored 20, two more displays must log 20 but never 21, so the number stops at 20.
        Utils.getInst().saveDataInt(activity, "countInterDisplay", 20);
        AppLovin.showInterAd();
        idle();
        AppLovin.showInterAd();
        idle();
        assertTrue(logged("AppsFlyerLib", "af_inters_displayed_20_times"));
        assertFalse(logged("AppsFlyerLib", "af_inters_displayed_21_times"));
    }

    @Test
    public void withoutNetworkNothingShowsAndTheCheckLoadsAgainFiveSecondsLater() {
        // Offline before start, so every load fails with the no-network code.
        ShadowNetworkInfo network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo());
        network.setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        start();
        assertTrue(AppLovin.isNoNetwork);
        // Failed retries at 2 s and 6 s put the rewarded ad's next one at 14 s.
        idleFor(6000);
        network.setConnectionStatus(NetworkInfo.State.CONNECTED);
        AppLovin.showInterAd();
        // The offline show must not reach the API call; the interstitial must be ready before the
        // 5 s mark, while the rewarded ad loads only at it, well before its 14 s retry.
        AppLovin.checkLoadAdAgainWhenNetworkEnable();
        idleFor(4900);
        assertFalse(logged("AppsFlyerLib", "af_inters_api_called"));
        assertTrue(AppLovin.isInterAdAvailable());
        assertFalse(AppLovin.isRewardAdAvailable());
        idleFor(100);
        assertTrue(AppLovin.isRewardAdAvailable());
    }

    @Test
    public void rewardReachesTheGame() {
        start();
        AppLovin.showRewardAd();
        idle();
        // The reward reaches the game as the call string that the JavaScript bridge logged.
        assertTrue(logged("Cocos2dxJavascriptJavaBridge", "onRewardAdCompleted()"));
    }

    @Test
    public void bannerIsShownAtTheBottomUntilHidden() {
        start();
        // The banner was attached during start with the bottom-gravity window parameters that
        // AdViewListener builds.
        assertEquals(Gravity.BOTTOM, ((WindowManager.LayoutParams) AppLovin.adView.getLayoutParams()).gravity);
        assertNotNull(AppLovin.adView.getParent());
        AppLovin.hideAdsBanner();
        idle();
        // After hiding, the banner view must be out of its window.
        assertNull(AppLovin.adView.getParent());
    }

    /**
     * A MaxAd with the given revenue and fixed other fields, to feed revenue logging directly.
     */
    private static MaxAd ad(double revenue) {
        return new MaxAd() {
            public double getRevenue() { return revenue; }
            public String getNetworkName() { return "network"; }
            public MaxAdFormat getFormat() { return MaxAdFormat.INTERSTITIAL; }
            public String getAdUnitId() { return "unit"; }
            public String getPlacement() { return null; }
            public String getNetworkPlacement() { return null; }
        };
    }

    @Test
    public void smallRevenuesAddUpUntilACent() {
        AppActivity activity = start().get();
        // 0.004 is below a cent, so it is only cached under TroasCache and sent to AppsFlyer, with
        // no Daily_Ads_Revenue event yet.
        AppLovin.logEventAdRevenue(ad(0.004));
        assertEquals(0.004f, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("TroasCache", -1), 1e-6);
        assertTrue(logged("AppsFlyerAdRevenue", "0.004"));
        assertFalse(logged("FirebaseAnalytics", "Daily_Ads_Revenue"));
        // 0.004 + 0.007 = 0.011 reaches a cent, so the Firebase event is logged and the cache
        // drops back to 0.
        AppLovin.logEventAdRevenue(ad(0.007));
        assertEquals(0f, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("TroasCache", -1), 0);
        assertTrue(logged("FirebaseAnalytics", "Daily_Ads_Revenue"));
    }

    @Test
    public void ratingOpensTheStoreWithoutPlayStoreElseTheReviewAndNoAdOnReturn() {
        ActivityController<AppActivity> controller = start();
        // Without the Play Store package installed, the request opens the market page instead.
        Rating.requestReviewFlow();
        idle();
        assertEquals("market://details?id=" + Define.PACKAGE_NAME, shadowOf(controller.get()).getNextStartedActivity().getDataString());
        // The first restart after the store visit must show no interstitial; the second one below
        // must.
        controller.pause().stop().restart().start().resume();
        idle();
        assertFalse(logged("AppsFlyerLib", "af_inters_ad_eligible"));
        controller.pause().stop().restart().start().resume();
        idle();
        assertTrue(logged("AppsFlyerLib", "af_inters_api_called"));

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // With the Play Store package present, the in-app review runs and ends in
        // ReviewSuccessListener's log line, and no activity is started.
        shadowOf(controller.get().getPackageManager()).installPackage(store);
        Rating.requestReviewFlow();
        idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(logged("Rating(Native)", "In App Review finished"));
    }
}
