// Stand-in for the ads SDK's task that requests a list on the measurement service.
package unnamed;

public final class ListRequestTask implements Runnable {
    private final ConnectionHolder connection;
    private final String first;
    private final String second;
    private final BundleResult result;

    public ListRequestTask(ConnectionHolder connection, String first, String second, BundleResult result) {
        this.connection = connection;
        this.first = first;
        this.second = second;
        this.result = result;
    }

    @Override
    public void run() {
        connection.service.requestList(first, second, result);
    }
}
