// Stand-in for the Mobile Ads SDK (not served here): the binder of a loader that does nothing.
package unnamed;

public class NoopAdLoaderBinder {
}
