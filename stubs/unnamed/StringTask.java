// Stand-in for the ads SDK's task that sends a string on the measurement service.
package unnamed;

public final class StringTask implements Runnable {
    private final ConnectionHolder connection;
    private final String first;

    public StringTask(ConnectionHolder connection, String first) {
        this.connection = connection;
        this.first = first;
    }

    @Override
    public void run() {
        connection.service.sendString(first);
    }
}
