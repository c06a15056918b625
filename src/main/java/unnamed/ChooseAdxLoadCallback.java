/*
 * Second and last interstitial attempt for ChooseActivity, built on that screen's load callback
 * through the inherited screen and activity fields.
 */
package unnamed;

import android.app.Activity;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ChooseActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ChooseAdCallback;

/**
 * The ADX interstitial of ChooseActivity: shows it when it loads; when it fails too, the pending
 * route is taken all the same.
 */
public final class ChooseAdxLoadCallback extends ChooseActivity.InterstitialLoadCallback {
    public ChooseAdxLoadCallback(ChooseActivity screen, Activity activity) {
        super(screen, activity);
    }

    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAd adx = (InterstitialAd) ad;
        screen.loadingDialog.dismiss();
        screen.interstitialAd = adx;
        AdState.adShowing = true;
        adx.show(activity);
        // ChooseAdCallback receives this callback, and through it the screen.
        adx.setFullScreenContentCallback(new ChooseAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // No further retry: the dialog closes and the recorded route runs without an ad.
        screen.loadingDialog.dismiss();
        screen.performPendingNavigation();
    }
}
