// Stand-in for the ads SDK's session state; only what SessionStateFactory calls.
package unnamed;

public final class SessionState {
    public SessionState(ListeningExecutor executor, RequestInfo requestInfo, ResourceLoader resourceLoader, CacheSettings cacheSettings) {
    }
}
