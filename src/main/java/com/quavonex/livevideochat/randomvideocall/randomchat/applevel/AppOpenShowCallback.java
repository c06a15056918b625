package com.quavonex.livevideochat.randomvideocall.randomchat.applevel;

import android.app.Activity;

import androidx.annotation.NonNull;

import unnamed.k;
import unnamed.s8;
import unnamed.ts2;

/**
 * Both a and b do the same reset: drop the ad, clear ts2.a, set ts2.b, then load the next ad.
 */
public class AppOpenShowCallback extends s8 {
    public final Activity activity;
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.AdShowListener listener;

    public AppOpenShowCallback(MyApplication.AppOpenAdManager adManagerParam, MyApplication.AdShowListener listenerParam, Activity activityParam) {
        adManager = adManagerParam;
        listener = listenerParam;
        activity = activityParam;
    }

    @Override
    public void a() {
        // Cleared before loadAd, otherwise isAdAvailable would still see the old ad and the load
        // would be skipped.
        adManager.appOpenAd = null;
        ts2.a = false;
        ts2.b = true;
        listener.getClass();
        adManager.loadAd(activity);
    }

    @Override
    public void b(@NonNull k adError) {
        // Same order as in a, for the same reason.
        adManager.appOpenAd = null;
        ts2.a = false;
        ts2.b = true;
        listener.getClass();
        adManager.loadAd(activity);
    }

    @Override
    public void c() {
    }
}
