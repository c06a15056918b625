// Stand-in for the ads SDK's reader context provider (also handed to ServiceFactory); only what AppComponent calls.
package unnamed;

public final class ReaderContext implements Provider {
    public ReaderContext(Provider p1, Provider p2, Provider p3) {
    }
}
