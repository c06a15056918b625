// Stand-in for the Mobile Ads SDK (not served here): a native ad loader that does nothing.
package unnamed;

public class NoopAdLoader implements AdLoaderService {
    public NoopAdLoader(NoopAdLoaderBinder binder) {
    }

    @Override
    public void loadAd(AdRequestData request) {
    }
}
