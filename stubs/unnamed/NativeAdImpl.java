// Stand-in for the Mobile Ads SDK (not served here): a native ad whose texts name its ad unit id.
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Texts are built from the unit id, where the real SDK returns content served with the ad.
 */
public class NativeAdImpl implements NativeAdData {
    public Image icon;
    private final String unitId;
    private final AdMediaContent mediaContent = new AdMediaContentImpl();

    public NativeAdImpl(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String getHeadline() {
        return "Ad for " + unitId;
    }

    @Override
    public String getBody() {
        return "Body of ad " + unitId;
    }

    @Override
    public String getCallToAction() {
        return "Open " + unitId;
    }

    @Override
    public String getAdvertiser() {
        return "Advertiser of " + unitId;
    }

    @Override
    public AdMediaContent getMediaContent() {
        return mediaContent;
    }

    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
