// Stand-in for the Mobile Ads SDK (not served here): wraps a native ad listener for the loader.
package unnamed;

public class NativeAdListenerWrapper {
    public final NativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
