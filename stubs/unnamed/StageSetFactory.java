// Stand-in for the ads SDK's stage set provider factory; only what AppComponent calls.
package unnamed;

public final class StageSetFactory implements Provider {
    public StageSetFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9) {
    }
}
