// Stand-in for the Mobile Ads SDK (not served here): the listener for a loaded native ad.
package unnamed;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAdData nativeAd);
}
