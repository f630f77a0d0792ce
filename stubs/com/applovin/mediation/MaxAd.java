// Stand-in for AppLovin MAX: one shown or loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    MaxAdFormat getFormat();

    String getAdUnitId();

    String getPlacement();

    String getNetworkPlacement();
}
