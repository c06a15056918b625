// Stand-in for the ads SDK's deferred provider factory; only what AppComponent calls.
package unnamed;

public final class DeferredFactory implements Provider {
    public DeferredFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
    }
}
