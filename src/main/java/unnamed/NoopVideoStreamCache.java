/*
 * A video cache that never caches. cacheUrl registers itself with the player when the player is
 * still referenced and the URL yields a cache key, then logs and reports a failure. It always
 * returns false. release has nothing to free.
 */
package unnamed;

public final class NoopVideoStreamCache extends VideoStreamCache {
   public NoopVideoStreamCache(VideoCachePlayer player) {
      super(player);
   }

   @Override
   public final void release() {
   }

   @Override
   public final boolean cacheUrl(String url) {
      String cacheKey = UrlUtils.toCacheKey(url);
      VideoCachePlayer player = this.playerReference.get();
      if (player != null && cacheKey != null) {
         player.registerCache(cacheKey, this);
      }

      AdLog.logInfo("VideoStreamNoopCache is doing nothing.");
      // The failure is reported even when the key is null or the player is gone.
      this.notifyCacheFailure(url, cacheKey, "noop", "Noop cache is a noop.");
      return false;
   }
}
