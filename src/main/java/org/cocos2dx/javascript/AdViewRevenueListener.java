/*
 * Adds nothing to its parent, so each paid banner ad goes to AppLovin.logEventAdRevenue.
 */
package org.cocos2dx.javascript;

public class AdViewRevenueListener extends InterstitialRevenueListener {
}
