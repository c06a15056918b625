// Stand-in for the ads SDK's processor provider factory; only what AppComponent calls.
package unnamed;

public final class ProcessorFactory implements Provider {
    public ProcessorFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10) {
    }
}
