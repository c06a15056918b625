/*
 * Second and last interstitial attempt for GetStartActivity. It uses the inherited fields,
 * activity for the screen and context for showing.
 */
package unnamed;

import android.app.Activity;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartAdCallback;

/**
 * The ADX interstitial of GetStartActivity: shows it when it loads; when it fails too, the screen
 * goes on to ChooseActivity all the same.
 */
public final class GetStartAdxLoadCallback extends GetStartActivity.InterstitialLoadCallback {
    public GetStartAdxLoadCallback(GetStartActivity activity, Activity context) {
        super(activity, context);
    }

    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAd adx = (InterstitialAd) ad;
        activity.dialog.dismiss();
        activity.interstitialAd = adx;
        AdState.adShowing = true;
        adx.show(context);
        // GetStartAdCallback receives this callback, and through it the screen.
        adx.setFullScreenContentCallback(new GetStartAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // No further retry: the dialog closes and openChooseScreen runs without an ad.
        activity.dialog.dismiss();
        activity.openChooseScreen();
    }
}
