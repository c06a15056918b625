// Stand-in for the ads SDK's video player that owns stream caches.
package unnamed;

public interface VideoCachePlayer {
    void registerCache(String cacheKey, VideoStreamCache cache);

    void onCacheFailure(String url, String cacheKey, String reason, String message);
}
