// Stand-in for the media player's assertions; only what BitReader calls.
package unnamed;

public final class bh {
    public static void z(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
