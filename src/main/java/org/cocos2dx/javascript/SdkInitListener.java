/*
 * Once the AppLovin SDK finishes initializing, starts loading the interstitial and rewarded ads,
 * and loads and shows the banner.
 */
package org.cocos2dx.javascript;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AppLovin.loadInterAd();
        AppLovin.loadRewardedAd();
        AppLovin.loadAndShowAdsBanner();
    }
}
