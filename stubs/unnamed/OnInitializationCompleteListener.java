// Stand-in for the Mobile Ads SDK (not served here): the start-up listener.
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
