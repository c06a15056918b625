/*
 * Puts a freshly loaded native ad on screen for one slot of NativeBannerAdLoader. It hands the ad
 * to the loader, inflates the native_ad layout and lets the loader fill it. It then hides the
 * placeholder and the fallback and shows the container with the new view inside.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavonex.livevideochat.randomvideocall.randomchat.R;

/**
 * Shows a loaded native ad in the slot's ad frame, in place of the loading view.
 */
public class AdmobNativeAdCallback implements NativeAdLoadedListener {

    public final NativeBannerAdLoader loader;
    public final FrameLayout placeholderView;
    public final FrameLayout adContainer;
    public final LinearLayout fallbackView;
    public final Activity activity;

    public AdmobNativeAdCallback(NativeBannerAdLoader loader, FrameLayout placeholderView, FrameLayout adContainer, LinearLayout fallbackView, Activity activity) {
        this.loader = loader;
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
        this.fallbackView = fallbackView;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAdData nativeAd) {
        // Kept on the loader before the view is filled.
        loader.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        loader.populateAdView(activity, nativeAd, adView);
        placeholderView.setVisibility(View.GONE);
        fallbackView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // Emptied first, so a reload on resume swaps the ad instead of stacking a second view.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
