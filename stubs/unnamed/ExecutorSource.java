// Stand-in for the ads SDK's shared executor provider; AppComponent only wires it.
package unnamed;

public final class ExecutorSource implements Provider {
}
