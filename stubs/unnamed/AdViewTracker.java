// Stand-in for the ads SDK's ad view tracker.
package unnamed;

public interface AdViewTracker {
}
