// Stand-in for the ads SDK's JS engine holder; only the fields AdCallbackHandler uses.
package unnamed;

public final class JsEngineHolder {
    public final Object lock = new Object();
    public int state;
    public JsEngine engine;
}
