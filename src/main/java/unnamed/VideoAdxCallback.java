/*
 * ADX load callback for the call screen's end. On either result it dismisses the loading dialog.
 * It then shows the ad with a VideoAdCallback, or calls finishAfterAd directly.
 */
package unnamed;

import android.app.Activity;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.VideoAdCallback;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.VideoConnectActivity;

/**
 * The ADX interstitial of the call screen's end: shown when it loads; when it does not, the
 * screen finishes all the same.
 */
public final class VideoAdxCallback extends VideoConnectActivity.InterstitialLoadCallback {

    public VideoAdxCallback(VideoConnectActivity activity, Activity context) {
        super(activity, context);
    }

    @Override
    public void onAdLoaded(Object ad) {
        activity.loadingDialog.dismiss();
        // Stored on the activity and flagged in AdState before show, as the other ADX callbacks
        // do.
        activity.interstitialAd = (InterstitialAd) ad;
        AdState.adShowing = true;
        activity.interstitialAd.show(context);
        activity.interstitialAd.setFullScreenContentCallback(new VideoAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        activity.loadingDialog.dismiss();
        // The failure path still ends the call screen, so the user is not left waiting on the
        // dialog.
        VideoConnectActivity.finishAfterAd(activity);
    }
}
