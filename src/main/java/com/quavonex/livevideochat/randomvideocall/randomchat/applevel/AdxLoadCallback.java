package com.quavonex.livevideochat.randomvideocall.randomchat.applevel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Date;

import unnamed.AdLoadError;
import unnamed.AdState;
import unnamed.AppOpenAd;

/**
 * Second-stage load callback, created after the "ADMOB_APP_OPEN" attempt fails. It reuses the
 * parent's manager and context.
 */
public class AdxLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdmobLoadCallback parent;

    public AdxLoadCallback(AdmobLoadCallback parentParam) {
        parent = parentParam;
    }

    @Override
    public void onAdLoaded(@NonNull Object appOpenAd) {
        parent.manager.appOpenAd = (AppOpenAd) appOpenAd;
        parent.manager.isLoading = false;
        // Stamping now starts the four-hour window checked by isAdAvailable.
        parent.manager.loadTime = (new Date()).getTime();
        // Shows at once only while AdState.appOpenShown is false. showAdIfAvailable only ever sets it to true, so
        // after the first show a load just stores the ad.
        if (!AdState.appOpenShown) {
            MyApplication.AppOpenAdManager.showAdIfAvailable(parent.manager, (Activity) parent.context);
        }
    }

    // Loads again only while one of the two ad unit IDs is still missing
    @Override
    public void onAdFailedToLoad(@NonNull AdLoadError loadAdError) {
        // Must be cleared before retrying, otherwise loadAd returns at its isLoading check.
        parent.manager.isLoading = false;
        SharedPreferences preferences = parent.context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        String admobApp = preferences.getString("ADMOB_APP_OPEN", "");
        if (!admobApp.equalsIgnoreCase("")) {
            String adxApp = preferences.getString("ADX_APP_OPEN", "");
            if (!adxApp.equalsIgnoreCase("")) {
                return;
            }
        }
        parent.manager.loadAd(parent.context);
    }
}
