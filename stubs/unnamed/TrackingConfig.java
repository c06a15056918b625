// Stand-in for the ads SDK's click tracking config; only what ClickTracker uses.
package unnamed;

import java.util.List;

public final class TrackingConfig {
    public boolean enabled;
    public List<String> urls;

    public TrackingConfig(boolean enabled, List<String> urls) {
        this.enabled = enabled;
        this.urls = urls;
    }
}
