// Stand-in for the ads SDK's task that requests a number on the measurement service.
package unnamed;

public final class IntRequestTask implements Runnable {
    private final ConnectionHolder connection;
    private final String first;
    private final BundleResult result;

    public IntRequestTask(ConnectionHolder connection, String first, BundleResult result) {
        this.connection = connection;
        this.first = first;
        this.result = result;
    }

    @Override
    public void run() {
        connection.service.requestInt(first, result);
    }
}
