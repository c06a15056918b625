// Stand-in for the ads SDK's mediator binding provider factory; only what AppComponent calls.
package unnamed;

public final class MediatorBindingFactory implements Provider {
    public MediatorBindingFactory(Provider mediator, int kind) {
    }
}
