// Stand-in for the Mobile Ads SDK (not served here): callbacks of a shown full-screen ad.
package unnamed;

public abstract class FullScreenAdCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
