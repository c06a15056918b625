// Stand-in for the ads SDK's handle listener; only what AdCallbackHandler and DeliveryRunnable use.
package unnamed;

public interface Listener {
    void attachPackage(Handle handle);

    default void onHandle(ListenerHandle handle) {
        attachPackage(handle);
    }
}
