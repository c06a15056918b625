package com.quavonex.livevideochat.randomvideocall.randomchat.applevel;

import android.app.Activity;

import androidx.annotation.NonNull;

import unnamed.AdError;
import unnamed.AdState;
import unnamed.FullScreenAdCallback;

/**
 * Dismissed and failed-to-show do the same reset: drop the ad, clear AdState.adShowing, set
 * AdState.warningAccepted, then load the next ad.
 */
public class AppOpenShowCallback extends FullScreenAdCallback {
    public final Activity activity;
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.AdShowListener listener;

    public AppOpenShowCallback(MyApplication.AppOpenAdManager adManagerParam, MyApplication.AdShowListener listenerParam, Activity activityParam) {
        adManager = adManagerParam;
        listener = listenerParam;
        activity = activityParam;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd, otherwise isAdAvailable would still see the old ad and the load
        // would be skipped.
        adManager.appOpenAd = null;
        AdState.adShowing = false;
        AdState.warningAccepted = true;
        adManager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Same order as on dismiss, for the same reason.
        adManager.appOpenAd = null;
        AdState.adShowing = false;
        AdState.warningAccepted = true;
        adManager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
