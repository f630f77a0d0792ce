/*
 * Android Application that starts the AppsFlyer SDK and its ad-revenue module when the process
 * starts. It also offers static helpers that send AppsFlyer events and ad revenue from anywhere in
 * the game, taking their context from Cocos2dxActivity.getContext().
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AFApplication extends Application {
    public final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static final String LOG_TAG = "AppsFlyer";
    public AFApplication(){}

    /**
     * Always reports revenue as coming from ironSource mediation, in US dollars;
     * AppLovin.logEventAdRevenue calls it with a map holding ad_unit.
     */
    public static void logAdRevenue(Double price, Map<String, String> data){
        AppsFlyerAdRevenue.logAdRevenue("ironsource",
                MediationNetwork.ironsource,
                Currency.getInstance(Locale.US),
                price,
                data);
    }

    public static void logEvent(String event) {
        AppsFlyerLib.getInstance().logEvent(Cocos2dxActivity.getContext(), event, null, new EventCallback());
    }

    /**
     * Logs af_inters_displayed_N_times for N from 1 to 20, using a counter stored under
     * countInterDisplay, and treats -1 as the first display. Example: a stored 3 logs
     * af_inters_displayed_3_times and saves 4; once 21 is stored, nothing more is logged.
     */
    public static void logEventInterDisplay() {
        int count = Utils.getInst().getDataInt(Cocos2dxActivity.getContext(), "countInterDisplay");
        if (count == -1) count = 1;
        if (count > 20) return;
        String eventName = "af_inters_displayed_" + Integer.toString(count) + "_times";
        Log.d(LOG_TAG , eventName);
        AppsFlyerLib.getInstance().logEvent(Cocos2dxActivity.getContext(), eventName, null, new InterDisplayEventCallback());
        Utils.getInst().saveDataInt(Cocos2dxActivity.getContext(), "countInterDisplay", ++count);
    }

    @Override public void onCreate(){
        super.onCreate();

        // init with the dev key comes before start, which begins reporting with the same key and
        // hands this application to StartCallback.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, null, this);
        AppsFlyerLib.getInstance().start(getApplicationContext(), AF_DEV_KEY, new StartCallback(this));
        AppsFlyerLib.getInstance().setHost("", "appsflyersdk.com");

        AppsFlyerAdRevenue.Builder builder = new AppsFlyerAdRevenue.Builder(this);
        AppsFlyerAdRevenue.initialize(builder.build());
    }
}
