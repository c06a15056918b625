// Stand-in for the ads SDK's scheduled stage provider factory; only what AppComponent calls.
package unnamed;

public final class ScheduledStageFactory implements Provider {
    public ScheduledStageFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
    }
}
