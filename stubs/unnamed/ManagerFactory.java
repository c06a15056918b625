// Stand-in for the ads SDK's manager provider factory; only what AppComponent calls.
package unnamed;

public final class ManagerFactory implements Provider {
    public ManagerFactory(Provider p1) {
    }
}
