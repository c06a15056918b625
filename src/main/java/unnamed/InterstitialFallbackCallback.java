/*
 * Load callback for ConnectActivity's back gate. On either result it first dismisses the screen's
 * loading dialog. It then either shows the loaded interstitial with a ConnectAdCallback attached,
 * or calls closeWithTransition.
 */
package unnamed;

import android.app.Activity;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectAdCallback;

/**
 * The ADX interstitial of ConnectActivity's back gate: shown when it loads; when it does not,
 * the screen closes all the same.
 */
public final class InterstitialFallbackCallback extends ConnectActivity.InterstitialLoadCallback {

    public InterstitialFallbackCallback(ConnectActivity screen, Activity activity) {
        super(screen, activity);
    }

    @Override
    public void onAdLoaded(Object ad) {
        screen.dialog.dismiss();
        // The cast ad is kept on the screen, so the later show and callback calls go through
        // screen.interstitialAd.
        screen.interstitialAd = (InterstitialAd) ad;
        // The shared flag marks a full-screen ad as on screen before show is called.
        AdState.adShowing = true;
        screen.interstitialAd.show(activity);
        screen.interstitialAd.setFullScreenContentCallback(new ConnectAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        screen.dialog.dismiss();
        // A load failure still leaves the screen, so the back press is never lost.
        screen.closeWithTransition();
    }
}
