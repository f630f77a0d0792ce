/*
 * Runs the rewarded ad's cycle the same way as the interstitial listener, with its own retry
 * counter: a load clears the counter and the no-network flag, a failed load resets and retries
 * later, and hiding or a failed display reloads at once. When the user earns the reward, the
 * game's onRewardAdCompleted is called through AppLovin.handleCallNativeToGame.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.concurrent.TimeUnit;

public class RewardedAdListener implements MaxRewardedAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {
        AppLovin.retryAttemptRewarded = 0;
        AppLovin.isNoNetwork = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if(error.getCode() == MaxErrorCode.NO_NETWORK) AppLovin.isNoNetwork = true;
        AppLovin.resetRewarded();
        AppLovin.retryAttemptRewarded++;
        // Attempt 1 waits 2 s and attempt 2 waits 4 s; attempt 6 and every later one wait 2^6 = 64
        // s.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, AppLovin.retryAttemptRewarded)));
        new Handler(Looper.getMainLooper()).postDelayed(AppLovin::loadRewardedAd, delay);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        AppLovin.handleCallNativeToGame("onRewardAdCompleted");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AppLovin.resetRewarded();
        AppLovin.loadRewardedAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AppLovin.resetRewarded();
        AppLovin.loadRewardedAd();
    }
}
