// Stand-in for the ads SDK's repository provider factory; only what AppComponent calls.
package unnamed;

public final class RepositoryFactory implements Provider {
    public RepositoryFactory(Provider p1, Provider p2) {
    }
}
