// Stand-in for the ads SDK's hash capacity helper: a capacity that holds the expected count without a resize.
package unnamed;

public final class CapacityUtil {
    public static int forExpectedSize(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
