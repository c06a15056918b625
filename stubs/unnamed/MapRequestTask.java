// Stand-in for the ads SDK's task that requests a map on the measurement service.
package unnamed;

public final class MapRequestTask implements Runnable {
    private final ConnectionHolder connection;
    private final String first;
    private final String second;
    private final boolean flag;
    private final BundleResult result;

    public MapRequestTask(ConnectionHolder connection, String first, String second, boolean flag, BundleResult result) {
        this.connection = connection;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.result = result;
    }

    @Override
    public void run() {
        connection.service.requestMap(first, second, flag, result);
    }
}
