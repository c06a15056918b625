// Stand-in for the ads SDK's timed stage provider factory; only what AppComponent calls.
package unnamed;

public final class TimedStageFactory implements Provider {
    public TimedStageFactory(Provider p1, Provider p2, Provider p3, Provider p4) {
    }
}
