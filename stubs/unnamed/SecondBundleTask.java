// Stand-in for the ads SDK's task that sends the second kind of bundle on the measurement service.
package unnamed;

import android.os.Bundle;

public final class SecondBundleTask implements Runnable {
    private final ConnectionHolder connection;
    private final Bundle bundle;

    public SecondBundleTask(ConnectionHolder connection, Bundle bundle) {
        this.connection = connection;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        connection.service.sendSecondBundle(bundle);
    }
}
