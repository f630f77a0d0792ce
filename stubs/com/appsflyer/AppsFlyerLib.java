// Stand-in for the AppsFlyer SDK: no attribution server; each request goes to the log and is answered.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        Log.i(TAG, "init: " + devKey);
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        Log.i(TAG, "start: " + devKey);
        // Answered at once on the caller's thread, as in logEvent; AppsFlyer answers later and
        // accepts a null listener.
        listener.onSuccess();
    }

    public void setHost(String hostPrefix, String hostName) {
        Log.i(TAG, "host: " + hostPrefix + hostName);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        Log.i(TAG, "logEvent: " + eventName + " " + eventValues);
        listener.onSuccess();
    }
}
