// Stand-in for the ads SDK's shared clock provider; AppComponent only wires it.
package unnamed;

public final class ClockSource implements Provider {
}
