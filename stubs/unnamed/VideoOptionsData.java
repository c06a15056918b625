// Stand-in for the Mobile Ads SDK (not served here): video options of a native ad request.
package unnamed;

public class VideoOptionsData {
    public final VideoSettings settings;

    public VideoOptionsData(VideoSettings settings) {
        this.settings = settings;
    }
}
