/*
 * Handles the full-screen events of an interstitial shown from ConnectActivity, reaching that
 * screen and its Activity through the load callback passed in. On close it clears the screen's ad
 * and drops the shared AdState.adShowing flag. It then writes the close time in seconds and a zero
 * click counter to USER_PREFS, and calls closeWithTransition.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import unnamed.AdError;
import unnamed.AdState;
import unnamed.FullScreenAdCallback;

public class ConnectAdCallback extends FullScreenAdCallback {
    /**
     * Carries the ConnectActivity screen that is closed and the Activity whose preferences are
     * updated.
     */
    public final ConnectActivity.InterstitialLoadCallback host;

    public ConnectAdCallback(ConnectActivity.InterstitialLoadCallback loadCallback) {
        super();
        this.host = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.screen.interstitialAd = null;
        AdState.adShowing = false;
        // The saved time is in seconds: 1,700,000,000,250 ms is stored as 1,700,000,000.
        host.activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_TIME", (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())).apply();
        // Resets the counter so counting of clicks begins again from 0.
        host.activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_CLICK", 0).apply();
        host.screen.closeWithTransition();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // On a failed show the ad is cleared and the flag dropped. The counters are untouched, and
        // navigation goes on as after a close.
        host.screen.interstitialAd = null;
        AdState.adShowing = false;
        host.screen.closeWithTransition();
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
