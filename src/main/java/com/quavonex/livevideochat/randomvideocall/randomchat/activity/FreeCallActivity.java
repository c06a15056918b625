package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.AdLoadError;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.ExecutorFactory;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.NativeBannerAdLoader;
import unnamed.PrefsHelper;

/**
 * The free call screen. Its start button goes through the interstitial gate on to AdviceActivity;
 * back goes through the gate too.
 */
public class FreeCallActivity extends AppCompatActivity {
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public boolean pendingBack = false;

    /**
     * Owner of an interstitial load: shows the ad when it loads. As the ADX fallback, a failed
     * load goes on all the same.
     */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final FreeCallActivity screen;
        public final Activity activity;

        public InterstitialLoadCallback(FreeCallActivity screen, Activity activity) {
            this.screen = screen;
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(Object ad) {
            screen.loadingDialog.dismiss();
            screen.interstitialAd = (InterstitialAd) ad;
            AdState.adShowing = true;
            screen.interstitialAd.show(activity);
            screen.interstitialAd.setFullScreenContentCallback(new FreeCallAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(AdLoadError error) {
            screen.loadingDialog.dismiss();
            screen.proceed();
        }
    }

    public void showInterstitial(Activity activity) {
        loadingDialog.show();
        InterstitialAd.load(activity, PrefsHelper.getString(activity, "USER_PREFS", MODE_PRIVATE, "ADMOB_INTERSTITIAL", ""), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this, activity) {
            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                interstitialAd = null;
                // Fall back to the ADX interstitial unit
                InterstitialAd.load(activity, PrefsHelper.getString(activity, "USER_PREFS", MODE_PRIVATE, "ADX_INTERSTITIAL", ""), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(FreeCallActivity.this, activity));
            }
        });
    }

    // The same gate as ChooseActivity.checkAndShowAd.
    public final void checkAndShowAd(Activity activity) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_loading);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);

        if (sharedPreferences.getString("ADVERTISEMENT_TYPE", "").equalsIgnoreCase("timer")) {
            int addTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - sharedPreferences.getInt("ADVERTISEMENT_OPEN_TIME", 0);
            if (addTime >= Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_TIME", ""))) {
                showInterstitial(activity);
            } else {
                proceed();
            }
        } else {
            if (sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK", 0) >= Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_CLICK", ""))) {
                showInterstitial(activity);
            } else {
                proceed();
            }
            sharedPreferences.edit().putInt("ADVERTISEMENT_OPEN_CLICK", sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK", 0) + 1).apply();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_freecall);
        ExecutorFactory.initialize(this, status -> { });
        findViewById(R.id.btnStart).setOnClickListener(v -> {
            pendingBack = false;
            checkAndShowAd(this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        new NativeBannerAdLoader().loadAd(this, findViewById(R.id.qu_FrameLayout), findViewById(R.id.ad_FrameLayout), findViewById(R.id.ad_loading));
    }

    // Runs the pending route: back to ChooseActivity, or on to the advice screen.
    public void proceed() {
        if (pendingBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(this, AdviceActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        pendingBack = false;
    }

    @Override
    public void onBackPressed() {
        pendingBack = true;
        checkAndShowAd(this);
    }
}
