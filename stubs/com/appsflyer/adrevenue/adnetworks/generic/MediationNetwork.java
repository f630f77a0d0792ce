// Stand-in for AppsFlyer's mediation networks: the one the game names.
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    ironsource
}
