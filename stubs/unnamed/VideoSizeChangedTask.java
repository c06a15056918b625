// Stand-in for the ads SDK's task that delivers a video size change to the listener.
package unnamed;

public final class VideoSizeChangedTask implements Runnable {
    private final AdCallbackHandler owner;
    private final int width;
    private final int height;
    private final int rotation;
    private final float pixelRatio;

    public VideoSizeChangedTask(AdCallbackHandler owner, int width, int height, int rotation, float pixelRatio) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public void run() {
        ((VideoEventListener) owner.secondary).onVideoSizeChanged(width, height, rotation, pixelRatio);
    }
}
