// Stand-in for the ads SDK's JS engine load callback; only what AdCallbackHandler implements.
package unnamed;

public interface EngineLoadCallback {
    void onEngineLoaded(Object remoteValue);
}
