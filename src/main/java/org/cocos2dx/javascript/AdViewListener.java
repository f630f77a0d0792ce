/*
 * Puts the banner on screen when it loads: the shared AppLovin.adView is added through the window
 * manager of AppLovin.activity as a window of its own, full width, as tall as its content and
 * pinned to the bottom. The other callbacks do nothing, so a failed banner load here schedules no
 * retry.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class AdViewListener implements MaxAdViewAdListener {
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Refreshes load again; the banner is added only once.
        if(AppLovin.adView.getParent() != null) return;
        // Not focusable, so key input stays with the game window; translucent, so the banner
        // window can have transparent pixels.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_APPLICATION,
                LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        WindowManager manager = (WindowManager) AppLovin.activity.getSystemService(Context.WINDOW_SERVICE);
        manager.addView(AppLovin.adView, params);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
