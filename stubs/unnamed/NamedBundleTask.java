// Stand-in for the ads SDK's task that sends a named bundle on the measurement service.
package unnamed;

import android.os.Bundle;

public final class NamedBundleTask implements Runnable {
    private final ConnectionHolder connection;
    private final String first;
    private final String second;
    private final Bundle bundle;

    public NamedBundleTask(ConnectionHolder connection, String first, String second, Bundle bundle) {
        this.connection = connection;
        this.first = first;
        this.second = second;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        connection.service.sendNamedBundle(first, second, bundle);
    }
}
