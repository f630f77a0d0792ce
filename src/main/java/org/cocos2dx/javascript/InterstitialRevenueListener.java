/*
 * Passes every paid ad to AppLovin.logEventAdRevenue; the banner and rewarded revenue listeners
 * inherit this unchanged.
 */
package org.cocos2dx.javascript;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class InterstitialRevenueListener implements MaxAdRevenueListener {
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AppLovin.logEventAdRevenue(ad);
    }
}
