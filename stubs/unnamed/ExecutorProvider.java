// Stand-in for the ads SDK's executor provider factory; only what AppComponent calls.
package unnamed;

public final class ExecutorProvider implements Provider {
    public ExecutorProvider(Provider p1) {
    }
}
