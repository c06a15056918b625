/*
 * Adds no behaviour of its own: every argument goes to AdmobNativeAdCallback, so an ADX native ad
 * fills the same slot views in the same way.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Shows the native ad of the ADX retry the same way as the AdMob one.
 */
public class AdxNativeAdCallback extends AdmobNativeAdCallback {

    public AdxNativeAdCallback(NativeBannerAdLoader loader, FrameLayout placeholderView, FrameLayout adContainer, LinearLayout fallbackView, Activity activity) {
        super(loader, placeholderView, adContainer, fallbackView, activity);
    }
}
