/*
 * Keeps the interstitial cycle going through AppLovin's static state. A successful load clears the
 * retry count and the no-network flag; a failed load resets the ad and schedules another load on
 * the main thread with a growing delay; a hidden ad or a failed display resets and loads the next
 * one at once. Each display is reported through AFApplication.logEventInterDisplay.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

import java.util.concurrent.TimeUnit;

public class InterstitialAdListener implements MaxAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Zeroing here makes the next failure start again from the 2 second delay.
        AppLovin.retryAttemptInter = 0;
        AppLovin.isNoNetwork = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if(error.getCode() == MaxErrorCode.NO_NETWORK) AppLovin.isNoNetwork = true;
        AppLovin.resetInter();
        // Retries after 2, 4, ... up to 64 seconds.
        AppLovin.retryAttemptInter++;
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, AppLovin.retryAttemptInter)));
        new Handler(Looper.getMainLooper()).postDelayed(AppLovin::loadInterAd, delay);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AFApplication.logEventInterDisplay();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AppLovin.resetInter();
        AppLovin.loadInterAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AppLovin.resetInter();
        AppLovin.loadInterAd();
    }
}
