// Stand-in for AppLovin MAX: the ad formats that the game uses.
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER("Banner"), INTERSTITIAL("Interstitial"), REWARDED("Rewarded");

    private final String displayName;

    MaxAdFormat(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
