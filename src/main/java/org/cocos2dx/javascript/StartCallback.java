/*
 * Logs AppsFlyer request results as EventCallback does, under the name StartCallback.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class StartCallback extends EventCallback {
    public StartCallback(Application application) {
    }
}
