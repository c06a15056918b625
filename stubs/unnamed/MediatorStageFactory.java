// Stand-in for the ads SDK's mediator stage provider factory; only what AppComponent calls.
package unnamed;

public final class MediatorStageFactory implements Provider {
    public MediatorStageFactory(Provider p1, Provider p2) {
    }
}
