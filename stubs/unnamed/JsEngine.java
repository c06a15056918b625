// Stand-in for the ads SDK's JS engine; only what AdCallbackHandler calls.
package unnamed;

public interface JsEngine {
    void markDestroyable();
}
