// Stand-in for the ads SDK's bundle receiver: await waits up to the given milliseconds for the delivered bundle.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BundleResult {
    private final CountDownLatch delivered = new CountDownLatch(1);
    private volatile Bundle bundle;

    public void deliver(Bundle bundle) {
        this.bundle = bundle;
        delivered.countDown();
    }

    public Bundle await(long millis) {
        try {
            delivered.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return bundle;
    }

    public static <T> T extract(Bundle bundle, Class<T> type) {
        Object value = bundle == null ? null : bundle.get("r");
        return value == null ? null : type.cast(value);
    }
}
