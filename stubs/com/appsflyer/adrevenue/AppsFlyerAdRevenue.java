// Stand-in for AppsFlyer's ad-revenue module: no server; each revenue goes to the log.
package com.appsflyer.adrevenue;

import android.app.Application;
import android.util.Log;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;

public class AppsFlyerAdRevenue {
    private static final String TAG = "AppsFlyerAdRevenue";

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
        Log.i(TAG, "initialized");
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork, Currency currency,
            Double revenue, Map<String, String> data) {
        // Only logs; AppsFlyer's module would send the revenue to its servers.
        Log.i(TAG, "logAdRevenue: " + monetizationNetwork + " " + mediationNetwork + " " + revenue + " " + currency + " " + data);
    }

    public static class Builder {
        public Builder(Application application) {
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
