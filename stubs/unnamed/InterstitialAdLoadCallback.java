// Stand-in for the Mobile Ads SDK (not served here): callbacks of an interstitial ad load.
package unnamed;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
