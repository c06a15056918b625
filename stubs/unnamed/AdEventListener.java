// Stand-in for the Mobile Ads SDK (not served here): an ad event listener.
package unnamed;

public abstract class AdEventListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }
}
