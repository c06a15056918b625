// Stand-in for the ads SDK's task that sets a value on the measurement service.
package unnamed;

public final class ValueTask implements Runnable {
    private final ConnectionHolder connection;
    private final String first;
    private final String second;
    private final Object value;
    private final boolean flag;

    public ValueTask(ConnectionHolder connection, String first, String second, Object value, boolean flag) {
        this.connection = connection;
        this.first = first;
        this.second = second;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        connection.service.setValue(first, second, value, flag);
    }
}
