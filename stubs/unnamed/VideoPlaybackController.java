// Stand-in for the Mobile Ads SDK (not served here): the video controller of a native ad (no video here).
package unnamed;

public class VideoPlaybackController {
    private VideoCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoCallbacks(VideoCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoCallbacks {
        public void onVideoEvent() {
        }
    }
}
