// Stand-in for the ads SDK's repository stage provider factory; only what AppComponent calls.
package unnamed;

public final class RepositoryStageFactory implements Provider {
    public RepositoryStageFactory(Provider p1) {
    }
}
