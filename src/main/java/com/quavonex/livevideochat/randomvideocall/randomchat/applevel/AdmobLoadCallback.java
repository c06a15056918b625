package com.quavonex.livevideochat.randomvideocall.randomchat.applevel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Date;

import unnamed.AdLoadError;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.AppOpenAd;

/**
 * First-stage load callback. When AdState.appOpenShown is false, a successful load casts context to Activity.
 */
public class AdmobLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Context context;
    public final MyApplication.AppOpenAdManager manager;

    public AdmobLoadCallback(MyApplication.AppOpenAdManager managerParam, Context contextParam) {
        manager = managerParam;
        context = contextParam;
    }

    @Override
    public void onAdLoaded(@NonNull Object appOpenAd) {
        manager.appOpenAd = (AppOpenAd) appOpenAd;
        manager.isLoading = false;
        // Starts the four-hour freshness window used by isAdAvailable.
        manager.loadTime = (new Date()).getTime();
        // Once any show has set AdState.appOpenShown, a later load only stores the ad for the next foreground
        // event.
        if (!AdState.appOpenShown) {
            MyApplication.AppOpenAdManager.showAdIfAvailable(manager, (Activity) context);
        }
    }

    // Falls back to the ADX ad unit
    @Override
    public void onAdFailedToLoad(@NonNull AdLoadError loadAdError) {
        // isLoading stays true here. AdxLoadCallback clears it when the second attempt ends, so no
        // other load starts in between.
        SharedPreferences preferences = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        String adxID = preferences.getString("ADX_APP_OPEN", "");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        AppOpenAd.load(context, adxID, adRequest, 1, new AdxLoadCallback(this));
    }
}
