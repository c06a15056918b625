/*
 * Decides whether click tracking is active and, when it is, reports a navigation URL. The URL goes
 * either through the optional ClickBridge or into a placeholder inside each non-empty URL of the
 * TrackingConfig, which is then pinged. The bridge takes precedence: when one is present, the
 * config URLs are not pinged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ClickTracker {
    @Nullable
    public final ClickBridge bridge;
    public final Context context;
    /**
     * When set, isTrackingSuppressed reports true even while tracking is enabled.
     */
    public boolean enabled;
    public final TrackingConfig trackingConfig;

    public ClickTracker(Context context, @Nullable ClickBridge bridge) {
        this.context = context;
        this.bridge = bridge;
        // The config starts disabled with no URLs.
        this.trackingConfig = new TrackingConfig(false, Collections.emptyList());
    }

    public final void sendTrackingUrls(@Nullable String str) {
        List<String> list;
        if (isTrackingEnabled()) {
            if (str == null) {
                str = "";
            }
            ClickBridge bridge = this.bridge;
            if (bridge != null) {
                bridge.dispatch(str, null, 3);
                return;
            }
            TrackingConfig config = this.trackingConfig;
            if (config.enabled && (list = config.urls) != null) {
                for (String url : list) {
                    if (!TextUtils.isEmpty(url)) {
                        // Example: the config URL "t?u={NAVIGATION_URL}" with str "a b" becomes
                        // "t?u=a%20b". A null str was turned into "" above, so in that case the
                        // placeholder is simply removed.
                        String replace = url.replace("{NAVIGATION_URL}", Uri.encode(str));
                        UrlPinger.ping(this.context, "", replace);
                    }
                }
            }
        }
    }

    public final boolean isTrackingSuppressed() {
        return !isTrackingEnabled() || this.enabled;
    }

    public final boolean isTrackingEnabled() {
        ClickBridge bridge = this.bridge;
        return (bridge != null && bridge.getSettings().trackingEnabled) || this.trackingConfig.enabled;
    }
}
