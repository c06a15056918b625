// Stand-in for the ads SDK's AdLifecycleListener type.
package unnamed;

public interface AdLifecycleListener {
}
