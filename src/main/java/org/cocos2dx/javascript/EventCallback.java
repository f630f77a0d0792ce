/*
 * Logs AppsFlyer request results at debug level under AFApplication.LOG_TAG, prefixed by the
 * runtime class's simple name, so each subclass logs under its own name; errors add the code and
 * the message.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public class EventCallback implements AppsFlyerRequestListener {
    @Override
    public void onSuccess() {
        Log.d(AFApplication.LOG_TAG, getClass().getSimpleName() + ": success");
    }

    @Override
    public void onError(int code, String error) {
        Log.d(AFApplication.LOG_TAG, getClass().getSimpleName() + ": error " + code + " " + error);
    }
}
