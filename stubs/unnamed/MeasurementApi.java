// Stand-in for the ads SDK's measurement API; only what AppMeasurementProxyStub reads.
package unnamed;

public final class MeasurementApi {
    public ConnectionHolder connection;
}
