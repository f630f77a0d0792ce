// Stand-in for AppLovin MAX's ads: an ad loads only while the device is online, and pays nothing.
package com.applovin.mediation.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

class AdUnit implements MaxAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Context context;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    AdUnit(String adUnitId, MaxAdFormat format, Context context) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.context = context;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * In this stub success depends only on the connectivity state read at call time, unlike
     * AppLovin MAX, which requests a real ad over the network.
     */
    public void loadAd() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        main.post(() -> {
            ready = online;
            if (!online) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxErrorCode.NO_NETWORK, "No network"));
                return;
            }
            listener.onAdLoaded(this);
            if (format == MaxAdFormat.BANNER) revenueListener.onAdRevenuePaid(this);
        });
    }

    /**
     * Here the whole show runs in one posted task with nothing on screen, unlike AppLovin MAX,
     * which hides the ad only when the user closes it.
     */
    public void showAd() {
        ready = false;
        main.post(() -> {
            listener.onAdDisplayed(this);
            revenueListener.onAdRevenuePaid(this);
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(this, new MaxReward() {});
            }
            listener.onAdHidden(this);
        });
    }

    @Override
    public double getRevenue() {
        return 0;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return null;
    }

    @Override
    public String getNetworkPlacement() {
        return null;
    }
}
