// Stand-in for the ads SDK's dependency provider type; AppComponent only wires it.
package unnamed;

public interface Provider {
}
