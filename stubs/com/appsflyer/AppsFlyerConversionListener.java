// Stand-in for AppsFlyer's conversion listener: the game passes none.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
