// Stand-in for the ads SDK's URL helpers; only what NoopVideoStreamCache calls.
package unnamed;

public final class UrlUtils {
    public static String toCacheKey(String url) {
        return url == null || url.isEmpty() ? null : "cache:" + Integer.toHexString(url.hashCode());
    }
}
