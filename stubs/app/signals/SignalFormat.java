package app.signals;

/** Stand-in for Unity Ads' ad format of a SCAR signal request. */
public enum SignalFormat {
    INTERSTITIAL, REWARDED, BANNER
}
