// Stand-in for AppLovin MAX: the error code for a device without a network.
package com.applovin.mediation;

public class MaxErrorCode {
    public static final int NO_NETWORK = -1009;
}
