// Stand-in for the ads SDK's remote handle; only what AdCallbackHandler calls.
package unnamed;

public interface Handle {
    void register(BinderWrapper<?> wrapper, String name, String packageName);
}
