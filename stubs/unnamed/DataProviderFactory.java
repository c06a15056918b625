// Stand-in for the ads SDK's data provider factory; only what AppComponent calls.
package unnamed;

public final class DataProviderFactory implements Provider {
    public DataProviderFactory(Provider p1, Provider p2, Provider p3, Provider p4) {
    }
}
