// Stand-in for the Mobile Ads SDK (not served here): wraps an ad event listener for the loader.
package unnamed;

public class AdListenerWrapper {
    public final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }
}
