// Stand-in for the ads SDK's signal writer.
package unnamed;

public interface SignalWriter {
    void write(Object target);
}
