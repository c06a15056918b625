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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Date;

import unnamed.af;
import unnamed.bf;
import unnamed.fl;
import unnamed.pb;
import unnamed.r;
import unnamed.r2;
import unnamed.r50;
import unnamed.ts2;
import unnamed.yf;
import unnamed.z;
import unnamed.z0;

/**
 * Listens to both per-activity callbacks and process lifecycle. It records the last started
 * activity and reacts when the app returns to the foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_VALUE = 0;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        r50.d(this, new yf() {
            @Override
            public void a(@NonNull pb initializationStatus) {
            }
        });
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        z prefs = new z(getApplicationContext());
        // These defaults are rewritten on every launch, overwriting values stored under the same
        // keys by an earlier run. Numbers are kept as strings.
        prefs.a_3.putString("ADVERTISEMENT_TIME", String.valueOf(1)).apply();
        prefs.a_3.putString("ADVERTISEMENT_CLICK", String.valueOf(1)).apply();
        prefs.a_3.putString("ADVERTISEMENT_OTHER", "apps").apply();
        prefs.a_3.putString("ADVERTISEMENT_TYPE", "click").apply();
        prefs.a_3.putString("QU_BANNER_SIZE", "2").apply();
        prefs.a_3.putString("QU_ICON_SIZE", "2").apply();
        prefs.a_3.putString("QU_NATIVE_BANNER_SIZE", "2").apply();
        prefs.a_3.putString("QU_NATIVE_SIZE", "2").apply();
        prefs.a_3.putString("VIOLATION_FLAG", "false").apply();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        bf request = new bf(this, 0, r2.G, new af(prefs), fl.b);
        queue.getCache().clear();
        queue.add(request);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // An activity started while ts2.a is true is not recorded, so currentActivity keeps the
        // previously started one.
        if (ts2.a) {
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
        // Uses the last activity recorded by onActivityStarted.
        AppOpenAdManager.showAdIfAvailable(appOpenAdManager, currentActivity);
    }

    public interface AdShowListener {
    }

    /**
     * Holds at most one loaded app-open ad. isLoading stops parallel loads, and loadTime is in
     * epoch milliseconds.
     */
    public static class AppOpenAdManager {
        public z0 appOpenAd = null;
        public boolean isLoading = false;
        public long loadTime = 0L;

        public static void showAdIfAvailable(AppOpenAdManager manager, Activity activity) {
            AdShowListener adShowListener = new NoOpAdShowListener(manager);
            if (ts2.a) {
                return;
            }
            // Without a fresh ad this only starts a load. The load callbacks call back into this
            // method on success while ts2.c is false.
            if (!manager.isAdAvailable()) {
                manager.loadAd(activity);
                return;
            }
            // The callback and flags are set before appOpenAd.c(activity). If the callback ran
            // during that call, flags set afterwards would undo its reset of ts2.a.
            manager.appOpenAd.b(new AppOpenShowCallback(manager, adShowListener, activity));
            ts2.c = true;
            ts2.a = true;
            ts2.b = false;
            manager.appOpenAd.c(activity);
        }

        // An ad is usable if it was loaded less than four hours ago
        public final boolean isAdAvailable() {
            // 14,400,000 ms = 4 × 60 × 60 × 1000. An ad loaded exactly that long ago counts as
            // stale.
            return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
        }

        public final void loadAd(Context context) {
            // A call while a load is running, or while a fresh ad exists, returns without a new
            // request.
            if (isLoading || isAdAvailable()) {
                return;
            }
            SharedPreferences preferences = context.getSharedPreferences("USER_PREFS", 0);
            preferences.edit();
            String adID = preferences.getString("ADMOB_APP_OPEN", "");
            // Set before the request. It is cleared on success, or by AdxLoadCallback once the
            // second attempt ends.
            isLoading = true;
            r.a builder = new r.a();
            r adRequest = new r(builder);
            SharedPreferences preferences1 = context.getSharedPreferences("USER_PREFS", 0);
            preferences1.edit();
            String adID1 = preferences1.getString("ADMOB_APP_OPEN", "");
            z0.a(context, adID1, adRequest, 1, new AdmobLoadCallback(this, context));
        }
    }
}
