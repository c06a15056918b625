/*
 * Tests DeliveryRunnable with a ListenerRegistry whose remove only records the key. With no handle
 * in handleRef, nothing is delivered or removed. With a handle set, a consumer receives it, and a
 * consumer that throws has its key removed while run still returns normally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeliveryRunnableTest {
    private final List<String> removed = new ArrayList<>();
    private final List<Handle> delivered = new ArrayList<>();
    private final ListenerRegistry registry = new ListenerRegistry() {
        @Override
        public void remove(String key, boolean notify) {
            removed.add(key);
        }
    };

    @Test
    public void nothingIsDeliveredWithoutHandle() {
        new DeliveryRunnable(registry, delivered::add, "k").run();
        assertTrue(delivered.isEmpty());
        assertTrue(removed.isEmpty());
    }

    @Test
    public void deliversHandleAndRemovesThrowingListener() {
        ListenerHandle handle = (wrapper, name, packageName) -> {};
        registry.handleRef.set(handle);
        new DeliveryRunnable(registry, delivered::add, "ok").run();
        // The IllegalStateException must not escape run; the registry's remove is called with
        // "bad" instead.
        new DeliveryRunnable(registry, h -> { throw new IllegalStateException(); }, "bad").run();
        assertEquals(List.of(handle), delivered);
        assertEquals(List.of("bad"), removed);
    }
}
