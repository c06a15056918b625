/*
 * Sets up app-open ads for the whole process. onCreate writes default ad settings, asks for remote
 * config over Volley and creates one AppOpenAdManager. onActivityStarted records the activity that
 * started last while no ad was showing, and each process ON_START passes that activity to
 * AppOpenAdManager.showAdIfAvailable. That method either shows a fresh ad or starts a load that
 * tries the AdMob unit and then the ADX unit. The load callbacks and the show callback all write
 * the manager's fields and the static AdState flags.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.applevel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Date;

import com.android.volley.toolbox.StringRequest;

import unnamed.AdConfigResponseListener;
import unnamed.AdPreferences;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.ApiConfig;
import unnamed.MobileAds;
import unnamed.InitializationStatus;
import unnamed.OnInitializationCompleteListener;
import unnamed.AppOpenAd;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Needed so that onActivityStarted can keep currentActivity up to date.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        // Registers this object so that onMoveToForeground runs on each process ON_START.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AdPreferences prefs = new AdPreferences(getApplicationContext());
        // The defaults are written before the config request is sent. The response handler is
        // given the same prefs object.
        prefs.editor.putString("ADVERTISEMENT_TIME", String.valueOf(1)).apply();
        prefs.editor.putString("ADVERTISEMENT_CLICK", String.valueOf(1)).apply();
        prefs.editor.putString("ADVERTISEMENT_OTHER", "apps").apply();
        prefs.editor.putString("ADVERTISEMENT_TYPE", "click").apply();
        prefs.editor.putString("QU_BANNER_SIZE", "2").apply();
        prefs.editor.putString("QU_ICON_SIZE", "2").apply();
        prefs.editor.putString("QU_NATIVE_BANNER_SIZE", "2").apply();
        prefs.editor.putString("QU_NATIVE_SIZE", "2").apply();
        prefs.editor.putString("VIOLATION_FLAG", "false").apply();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new StringRequest(Request.Method.GET, ApiConfig.configUrl, new AdConfigResponseListener(prefs), error -> error.printStackTrace());
        // With the cache cleared, the config GET cannot be answered from a stored response.
        queue.getCache().clear();
        queue.add(request);
        // The manager is created at the end of onCreate. It is the single instance that every
        // foreground show uses.
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // An activity started while AdState.adShowing is true is not recorded, so currentActivity keeps the
        // previously started one.
        if (AdState.adShowing) {
            return;
        }
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Uses the last activity recorded while no ad was on screen.
        AppOpenAdManager.showAdIfAvailable(appOpenAdManager, currentActivity);
    }

    public interface AdShowListener {
    }

    /**
     * Holds at most one loaded app-open ad, with a pending-load flag and the load time in
     * milliseconds. The load callbacks set these fields, and the show callback nulls the ad.
     */
    public static class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoading = false;
        public long loadTime = 0L;

        public static void showAdIfAvailable(AppOpenAdManager manager, Activity activity) {
            // NoOpAdShowListener has no methods. It is only passed on to AppOpenShowCallback.
            AdShowListener adShowListener = new NoOpAdShowListener(manager);
            // While any full-screen ad is showing, this neither shows nor loads.
            if (AdState.adShowing) {
                return;
            }
            // Without a fresh ad this only starts a load. The load callbacks call back into this
            // method on success while AdState.appOpenShown is false.
            if (!manager.isAdAvailable()) {
                manager.loadAd(activity);
                return;
            }
            // The callback and flags are set before appOpenAd.show(activity). If the callback ran
            // during that call, flags set afterwards would undo its reset of AdState.adShowing.
            manager.appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(manager, adShowListener, activity));
            AdState.appOpenShown = true;
            AdState.adShowing = true;
            AdState.warningAccepted = false;
            manager.appOpenAd.show(activity);
        }

        // An ad is usable if it was loaded less than four hours ago
        public final boolean isAdAvailable() {
            // The comparison is strict. An ad loaded 14,399,999 ms ago is usable, but one loaded
            // 14,400,000 ms ago is not.
            return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
        }

        public final void loadAd(Context context) {
            // This blocks a second request while one is pending or a fresh ad is held. A failed
            // AdMob load leaves isLoading true until the ADX fallback reports its result.
            if (isLoading || isAdAvailable()) {
                return;
            }
            SharedPreferences preferences = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
            // Falls back to an empty ID when the key has not been stored.
            String adID = preferences.getString("ADMOB_APP_OPEN", "");
            // The flag is set before the load call, so any call that reaches here during the load
            // returns early.
            isLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            // On failure, AdmobLoadCallback retries with the ADX_APP_OPEN unit.
            AppOpenAd.load(context, adID, adRequest, 1, new AdmobLoadCallback(this, context));
        }
    }
}
