// Stand-in for the ads SDK's handle given to listeners.
package unnamed;

public interface ListenerHandle extends Handle {
}
