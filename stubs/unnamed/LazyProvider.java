// Stand-in for the ads SDK's caching provider wrapper; only the members AppComponent uses.
package unnamed;

public final class LazyProvider implements Provider {
    public LazyProvider(Provider provider) {
    }
}
