// Stand-in for the media player's assertions; only what BitReader calls.
package unnamed;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
