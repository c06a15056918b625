/*
 * Second and last interstitial attempt for AdviceActivity1, built on that screen's load callback
 * through the inherited screen and activity fields.
 */
package unnamed;

import android.app.Activity;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity1;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceAltAdCallback;

/**
 * The ADX interstitial of AdviceActivity1: shows it when it loads; when it fails too, the pending
 * route is taken all the same.
 */
public final class AdviceAdxLoadCallback extends AdviceActivity1.InterstitialLoadCallback {
    public AdviceAdxLoadCallback(AdviceActivity1 screen, Activity activity) {
        super(screen, activity);
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        screen.loadingDialog.dismiss();
        screen.interstitialAd = ad;
        AdState.adShowing = true;
        ad.show(activity);
        // AdviceAltAdCallback receives this callback, and through it the screen.
        ad.setFullScreenContentCallback(new AdviceAltAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // No further retry: the dialog closes and the recorded route runs without an ad.
        screen.loadingDialog.dismiss();
        screen.performPendingNavigation();
    }
}
