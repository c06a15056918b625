package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import unnamed.AdError;
import unnamed.AdState;
import unnamed.FullScreenAdCallback;

/**
 * Show callback for the room interstitial. The owner supplies both the activity and the context.
 */
public class RoomAdCallback extends FullScreenAdCallback {
    public final RoomActivity.InterstitialLoadCallback owner;

    public RoomAdCallback(RoomActivity.InterstitialLoadCallback ownerParam) {
        owner = ownerParam;
    }

    // Clears the ad, records when it was shown and moves on
    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is discarded, so another show must wait for a new load.
        owner.activity.interstitialAd = null;
        AdState.adShowing = false;
        // Whole seconds as int. For example, 1,700,000,000,123 ms is stored as 1,700,000,000.
        owner.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_TIME", (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())).apply();
        owner.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_CLICK", 0).apply();
        owner.activity.navigateAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Failure clears the reference and the flag. It writes no preferences and navigates as a
        // close does.
        owner.activity.interstitialAd = null;
        AdState.adShowing = false;
        owner.activity.navigateAfterAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
