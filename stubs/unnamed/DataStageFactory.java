// Stand-in for the ads SDK's data stage provider factory; only what AppComponent calls.
package unnamed;

public final class DataStageFactory implements Provider {
    public DataStageFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
    }
}
