// Stand-in for the ads SDK's AdClock type.
package unnamed;

public interface AdClock {
}
