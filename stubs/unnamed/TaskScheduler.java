// Stand-in for the ads SDK's task scheduler; only what ViewProvider calls.
package unnamed;

public interface TaskScheduler {
    DataSource<ViewInfo> submit(ProviderTask task);
}
