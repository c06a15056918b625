// Stand-in for the ads SDK's signal collector.
package unnamed;

public interface SignalCollector {
}
