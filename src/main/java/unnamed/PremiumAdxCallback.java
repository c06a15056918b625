/*
 * ADX load callback for PremiumCallActivity. On either result it dismisses the loading dialog. It
 * then shows the ad with a PremiumAdCallback, or calls navigateAfterAd directly.
 */
package unnamed;

import android.app.Activity;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PremiumAdCallback;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PremiumCallActivity;

/**
 * The ADX interstitial of PremiumCallActivity: shows it when it loads; when it fails too, the
 * pending route is taken all the same.
 */
public final class PremiumAdxCallback extends PremiumCallActivity.InterstitialLoadCallback {
    public PremiumAdxCallback(PremiumCallActivity activity, Activity context) {
        super(activity, context);
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The ad is stored on the activity and flagged in AdState before show is called.
        InterstitialAd adx = (InterstitialAd) ad;
        activity.loadingDialog.dismiss();
        activity.interstitialAd = adx;
        AdState.adShowing = true;
        adx.show(context);
        adx.setFullScreenContentCallback(new PremiumAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        activity.loadingDialog.dismiss();
        // The failure path skips the ad but still follows the route flags set before loading.
        PremiumCallActivity.navigateAfterAd(activity);
    }
}
