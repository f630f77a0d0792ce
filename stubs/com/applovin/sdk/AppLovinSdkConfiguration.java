// Stand-in for AppLovin's SDK configuration: only the country code.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    String getCountryCode();
}
