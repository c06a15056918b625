// Stand-in for the ads SDK's view info task; only what ViewProvider calls.
package unnamed;

public final class ProviderTask {
    public ProviderTask(ViewProvider owner, int kind) {
    }
}
