// Stand-in for the ads SDK's provider that is bound later; only the members AppComponent uses.
package unnamed;

public final class DelegateFactory implements Provider {
    public Provider delegate;
}
