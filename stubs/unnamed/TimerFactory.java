// Stand-in for the ads SDK's timer provider factory; only what AppComponent calls.
package unnamed;

public final class TimerFactory implements Provider {
    public TimerFactory(Provider client, int kind) {
    }
}
