// Stand-in for the Mobile Ads SDK (not served here): native ad options (ignored here).
package unnamed;

public class NativeAdOptionsData {
    public final VideoOptionsData videoOptions;

    public NativeAdOptionsData(int a, boolean b, int c, boolean d, int e, VideoOptionsData videoOptions, boolean f, int g) {
        this.videoOptions = videoOptions;
    }
}
