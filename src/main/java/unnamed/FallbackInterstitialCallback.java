/*
 * Second and last interstitial attempt for AdviceActivity, built on that screen's load callback
 * through the inherited screen and activity fields.
 */
package unnamed;

import android.app.Activity;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceAdCallback;

/**
 * The ADX interstitial of AdviceActivity: shows it when it loads; when it fails too, the pending
 * route is taken all the same.
 */
public final class FallbackInterstitialCallback extends AdviceActivity.InterstitialLoadCallback {
    public FallbackInterstitialCallback(AdviceActivity screen, Activity activity) {
        super(screen, activity);
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        screen.loadingDialog.dismiss();
        screen.interstitialAd = ad;
        AdState.adShowing = true;
        ad.show(activity);
        // AdviceAdCallback receives this callback, and through it the screen.
        ad.setFullScreenContentCallback(new AdviceAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // No further retry: the dialog closes and proceedAfterAd runs without an ad.
        screen.loadingDialog.dismiss();
        screen.proceedAfterAd();
    }
}
