// Stand-in for the ads SDK's sink provider factory; only what AppComponent calls.
package unnamed;

public final class SinkFactory implements Provider {
    public SinkFactory(Provider p1, Provider p2, Provider p3, Provider p4) {
    }
}
