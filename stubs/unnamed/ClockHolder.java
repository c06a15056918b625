// Stand-in for the ads SDK's holder of the shared clock provider; only what AppComponent reads.
package unnamed;

public final class ClockHolder {
    public static final ClockSource instance = new ClockSource();
}
