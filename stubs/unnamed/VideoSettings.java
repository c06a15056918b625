// Stand-in for the Mobile Ads SDK (not served here): video settings.
package unnamed;

public class VideoSettings {
    public final boolean startMuted;

    public VideoSettings(Builder builder) {
        startMuted = builder.startMuted;
    }

    public static class Builder {
        public boolean startMuted;
    }
}
