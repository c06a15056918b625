// Stand-in for the ads SDK's task that sends a bundle on the measurement service.
package unnamed;

import android.os.Bundle;

public final class BundleTask implements Runnable {
    private final ConnectionHolder connection;
    private final Bundle bundle;

    public BundleTask(ConnectionHolder connection, Bundle bundle) {
        this.connection = connection;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        connection.service.sendBundle(bundle);
    }
}
