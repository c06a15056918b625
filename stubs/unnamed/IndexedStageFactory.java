// Stand-in for the ads SDK's indexed stage provider factory; only what AppComponent calls.
package unnamed;

public final class IndexedStageFactory implements Provider {
    public IndexedStageFactory(Provider repository, int index) {
    }
}
