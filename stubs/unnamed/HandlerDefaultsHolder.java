// Stand-in for the ads SDK's holder of the shared handler defaults provider; only what AppComponent reads.
package unnamed;

public final class HandlerDefaultsHolder {
    public static final HandlerDefaults instance = new HandlerDefaults();
}
