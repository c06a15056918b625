// Stand-in for the ads SDK's AdSignals type.
package unnamed;

public interface AdSignals {
}
