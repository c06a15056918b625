package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import unnamed.AdError;
import unnamed.AdState;
import unnamed.FullScreenAdCallback;

/**
 * Show callback for the GetStart interstitial. It keeps the owning load callback, which gives it
 * both the activity and a context.
 */
public class GetStartAdCallback extends FullScreenAdCallback {
    public final GetStartActivity.InterstitialLoadCallback owner;

    public GetStartAdCallback(GetStartActivity.InterstitialLoadCallback ownerParam) {
        owner = ownerParam;
    }

    // Clears the ad, records when it was shown and moves on
    @Override
    public void onAdDismissedFullScreenContent() {
        // Drops the shown ad so this activity cannot show the same object again. A later show
        // needs a fresh load.
        owner.activity.interstitialAd = null;
        AdState.adShowing = false;
        // Stored as whole seconds cast to int. For example, 1,700,000,000,123 ms becomes
        // 1,700,000,000.
        owner.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_TIME", (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())).apply();
        owner.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_CLICK", 0).apply();
        owner.activity.openChooseScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // On failure the reference and the flag are cleared. No preferences are written, and
        // navigation goes on as after a close.
        owner.activity.interstitialAd = null;
        AdState.adShowing = false;
        owner.activity.openChooseScreen();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
