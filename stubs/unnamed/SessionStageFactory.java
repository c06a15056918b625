// Stand-in for the ads SDK's session stage provider factory; only what AppComponent calls.
package unnamed;

public final class SessionStageFactory implements Provider {
    public SessionStageFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
    }
}
