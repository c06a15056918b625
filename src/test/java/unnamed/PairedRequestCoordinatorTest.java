/*
 * Tests PairedRequestCoordinator's primary-then-fallback sequence. One Fake class plays both the
 * parent coordinator and the two child requests, logging begin, success and failure into events.
 * As the parent it allows every image set and notification, so only the coordinator's own rules
 * decide. coordinator() sets the two children directly on the fields and calls begin, which starts
 * only the primary.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PairedRequestCoordinatorTest {
    private final List<String> events = new ArrayList<>();
    private final Fake parent = new Fake("parent");
    private final Fake primary = new Fake("primary");
    private final Fake fallback = new Fake("fallback");

    private final class Fake implements Request, RequestCoordinator {
        private final String name;

        Fake(String name) {
            this.name = name;
        }

        public void begin() { events.add(name + " begin"); }
        public void clear() {}
        public void pause() {}
        public boolean isRunning() { return false; }
        public boolean isComplete() { return false; }
        public boolean isCleared() { return false; }
        public boolean isAnyResourceSet() { return false; }
        public boolean isEquivalentTo(Request other) { return false; }
        public boolean canSetImage(Request request) { return true; }
        public boolean canNotifyStatusChanged(Request request) { return true; }
        public boolean canNotifyCleared(Request request) { return true; }
        public void onRequestSuccess(Request request) { events.add(name + " success"); }
        public void onRequestFailed(Request request) { events.add(name + " failed"); }
        /**
         * As a parent, the fake is its own root.
         */
        public RequestCoordinator getRoot() { return this; }
    }

    private PairedRequestCoordinator coordinator() {
        PairedRequestCoordinator coordinator = new PairedRequestCoordinator(new Object(), parent);
        coordinator.primaryRequest = primary;
        coordinator.fallbackRequest = fallback;
        coordinator.begin();
        return coordinator;
    }

    @Test
    public void fallbackStartsOnlyWhenPrimaryFails() {
        PairedRequestCoordinator coordinator = coordinator();
        // Until the primary fails, the fallback may not set an image.
        assertFalse(coordinator.canSetImage(fallback));
        // The primary's failure begins the fallback without telling the parent.
        coordinator.onRequestFailed(primary);
        assertTrue(coordinator.canSetImage(fallback));
        coordinator.onRequestFailed(fallback);
        // Only the fallback's failure reaches the parent, and only once.
        assertEquals(List.of("primary begin", "fallback begin", "parent failed"), events);
    }

    @Test
    public void parentHearsOfSuccess() {
        PairedRequestCoordinator coordinator = coordinator();
        coordinator.onRequestSuccess(primary);
        // The fake primary reports no resource set, so this true comes from the coordinator's own
        // record of the success.
        assertTrue(coordinator.isAnyResourceSet());
        // A successful primary never starts the fallback.
        assertEquals(List.of("primary begin", "parent success"), events);
    }
}
