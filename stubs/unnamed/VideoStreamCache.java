// Stand-in for the ads SDK's video stream cache base; only what NoopVideoStreamCache uses.
package unnamed;

import java.lang.ref.WeakReference;

public abstract class VideoStreamCache {
    public final WeakReference<VideoCachePlayer> playerReference;

    public VideoStreamCache(VideoCachePlayer player) {
        this.playerReference = new WeakReference<>(player);
    }

    public abstract void release();

    public abstract boolean cacheUrl(String url);

    public final void notifyCacheFailure(String url, String cacheKey, String reason, String message) {
        VideoCachePlayer player = playerReference.get();
        if (player != null) {
            player.onCacheFailure(url, cacheKey, reason, message);
        }
    }
}
