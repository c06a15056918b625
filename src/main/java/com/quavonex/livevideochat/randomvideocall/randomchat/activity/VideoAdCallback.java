/*
 * Ends the interstitial shown from VideoConnectActivity. On a close or a failure to show, it nulls
 * the activity's ad reference, clears AdState.adShowing and passes the activity to
 * VideoConnectActivity.finishAfterAd. Only a close stores the show time in seconds as
 * ADVERTISEMENT_OPEN_TIME and resets ADVERTISEMENT_OPEN_CLICK to 0 in USER_PREFS.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import unnamed.AdError;
import unnamed.FullScreenAdCallback;
import unnamed.AdState;

public class VideoAdCallback extends FullScreenAdCallback {
    /**
     * Supplies the activity for the ad field and the context for SharedPreferences.
     */
    public final VideoConnectActivity.InterstitialLoadCallback owner;

    public VideoAdCallback(VideoConnectActivity.InterstitialLoadCallback ownerParam) {
        owner = ownerParam;
    }

    // Clears the ad, records when it was shown and moves on
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
        AdState.adShowing = false;
        // The time is cut to seconds first so that the value fits the int that putInt stores.
        owner.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_TIME", (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())).apply();
        owner.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_CLICK", 0).apply();
        VideoConnectActivity.finishAfterAd(owner.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // On failure no preferences are written, and the activity finishes as after a close.
        owner.activity.interstitialAd = null;
        AdState.adShowing = false;
        VideoConnectActivity.finishAfterAd(owner.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
