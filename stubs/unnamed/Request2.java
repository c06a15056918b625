// Stand-in for the image loader's request; only what PairedRequestCoordinator uses.
package unnamed;

public interface Request2 {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request2 other);
}
