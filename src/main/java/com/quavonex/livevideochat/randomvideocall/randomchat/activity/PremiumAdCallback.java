/*
 * Ends the interstitial shown from PremiumCallActivity. On a close or a failure to show, it drops
 * the activity's ad reference, clears AdState.adShowing and calls
 * PremiumCallActivity.navigateAfterAd. Only a close writes to USER_PREFS: the current time in
 * whole seconds under ADVERTISEMENT_OPEN_TIME, and ADVERTISEMENT_OPEN_CLICK reset to 0.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import unnamed.AdError;
import unnamed.AdState;
import unnamed.FullScreenAdCallback;

public class PremiumAdCallback extends FullScreenAdCallback {
    /**
     * Gives both the activity whose ad is cleared and the context used for preferences.
     */
    public final PremiumCallActivity.InterstitialLoadCallback owner;

    public PremiumAdCallback(PremiumCallActivity.InterstitialLoadCallback ownerParam) {
        owner = ownerParam;
    }

    // Clears the ad, records when it was shown and moves on
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
        AdState.adShowing = false;
        // Milliseconds are turned into whole seconds before the int cast, because the millisecond
        // count itself would not fit in an int.
        owner.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_TIME", (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())).apply();
        owner.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit().putInt("ADVERTISEMENT_OPEN_CLICK", 0).apply();
        PremiumCallActivity.navigateAfterAd(owner.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Failure leaves the preferences untouched, clears the flag and navigates as a close does.
        owner.activity.interstitialAd = null;
        AdState.adShowing = false;
        PremiumCallActivity.navigateAfterAd(owner.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
