/*
 * Starts a new load of both the interstitial and the rewarded ad.
 */
package org.cocos2dx.javascript;

public class RetryLoadRunnable implements Runnable {
    @Override
    public void run() {
        AppLovin.loadInterAd();
        AppLovin.loadRewardedAd();
    }
}
