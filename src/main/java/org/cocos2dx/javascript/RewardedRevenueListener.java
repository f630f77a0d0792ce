/*
 * Inherits revenue logging unchanged, so rewarded ads report through AppLovin.logEventAdRevenue.
 */
package org.cocos2dx.javascript;

public class RewardedRevenueListener extends InterstitialRevenueListener {
}
