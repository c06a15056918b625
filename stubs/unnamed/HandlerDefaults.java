// Stand-in for the ads SDK's shared handler defaults provider; AppComponent only wires it.
package unnamed;

public final class HandlerDefaults implements Provider {
}
