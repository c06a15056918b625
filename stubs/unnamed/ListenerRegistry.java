// Stand-in for the ads SDK's listener registry; only what DeliveryRunnable uses.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ListenerRegistry {
    public final AtomicReference<ListenerHandle> handleRef = new AtomicReference<>();

    public abstract void remove(String key, boolean notify);
}
