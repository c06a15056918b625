// Stand-in for the ads SDK's loader provider wrapper; only what AppComponent calls.
package unnamed;

public final class LoaderWrapper implements Provider {
    public LoaderWrapper(Provider p1, Provider p2, Provider p3, int kind) {
    }
}
