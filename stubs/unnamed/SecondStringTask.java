// Stand-in for the ads SDK's task that sends the second kind of string on the measurement service.
package unnamed;

public final class SecondStringTask implements Runnable {
    private final ConnectionHolder connection;
    private final String first;

    public SecondStringTask(ConnectionHolder connection, String first) {
        this.connection = connection;
        this.first = first;
    }

    @Override
    public void run() {
        connection.service.sendSecondString(first);
    }
}
