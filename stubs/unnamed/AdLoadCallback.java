// Stand-in for the Mobile Ads SDK (not served here): callbacks of an ad load.
package unnamed;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
