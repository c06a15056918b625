// Stand-in for the ads SDK's session provider factory; only what AppComponent calls.
package unnamed;

public final class SessionFactory implements Provider {
    public SessionFactory(Provider p1, Provider p2, Provider p3) {
    }
}
