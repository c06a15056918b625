// Stand-in for the ads SDK's video event listener; only what AdCallbackHandler delivers.
package unnamed;

public interface VideoEventListener {
    void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio);
}
