// Stand-in for the ads SDK's AdStateListener type.
package unnamed;

public interface AdStateListener {
}
