// Stand-in for the ads SDK's Transport type.
package unnamed;

public interface Transport {
}
