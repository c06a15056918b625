// Stand-in for the ads SDK's shared observer provider; AppComponent only wires it.
package unnamed;

public final class ObserverSource implements Provider {
}
