// Stand-in for the Mobile Ads SDK (not served here): media content without video.
package unnamed;

public class AdMediaContentImpl implements AdMediaContent {
    private final VideoPlaybackController videoController = new VideoPlaybackController();

    public VideoPlaybackController getVideoController() {
        return videoController;
    }
}
