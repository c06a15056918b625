// Stand-in for the ads SDK's holder of the shared observer provider; only what AppComponent reads.
package unnamed;

public final class ObserverHolder {
    public static final ObserverSource instance = new ObserverSource();
}
