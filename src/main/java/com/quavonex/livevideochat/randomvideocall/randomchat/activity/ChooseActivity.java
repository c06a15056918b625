/*
 * Offers a choice between a free call and a premium call, and puts the same interstitial ad check
 * in front of each choice and the back key. Each button handler sets one pending flag and calls
 * checkAndShowAd. That method either loads an interstitial (primary unit, then ADX fallback) and
 * hands this screen to the ad callbacks, or calls performPendingNavigation to start the chosen
 * screen and clear the flags. VIOLATION_FLAG in "USER_PREFS" decides which of two button sets and
 * banner slots are visible.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.InterstitialAdLoadCallback;
import unnamed.AdLoadError;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.ChooseAdxLoadCallback;
import unnamed.ChooseInitListener;
import unnamed.MobileAds;
import unnamed.InterstitialAd;
import unnamed.NativeBannerAdLoader;
import unnamed.PrefsHelper;

public class ChooseActivity extends AppCompatActivity {
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;

    /**
     * Exactly one of these is set to true per action, and only performPendingNavigation clears
     * them.
     */
    public boolean pendingFreeCall = false;
    public boolean pendingPremium = false;
    public boolean pendingBack = false;

    // Owner of an interstitial load: the screen and the Activity that showInterstitial got.
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final ChooseActivity screen;
        public final Activity activity;

        public InterstitialLoadCallback(ChooseActivity screen, Activity activity) {
            this.screen = screen;
            this.activity = activity;
        }
    }

    /**
     * Requires loadingDialog from checkAndShowAd. Loads the ADMOB_INTERSTITIAL unit and, if that
     * fails, retries with ADX_INTERSTITIAL through ChooseAdxLoadCallback, which is given this
     * screen and Activity.
     */
    public void showInterstitial(Activity activity) {
        loadingDialog.show();
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);

        InterstitialAd.load(activity,  sharedPreferences.getString("ADMOB_INTERSTITIAL",""), adRequest, new InterstitialLoadCallback(ChooseActivity.this, activity) {
            @Override
            public void onAdFailedToLoad(@NonNull AdLoadError adError) {

                interstitialAd = null;

                // Fall back to the ADX interstitial unit
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());

                InterstitialAd.load(activity, PrefsHelper.getString(activity,"USER_PREFS",MODE_PRIVATE,"ADX_INTERSTITIAL",""), adRequest, new ChooseAdxLoadCallback(ChooseActivity.this, activity));
            }

            @Override
            public void onAdLoaded(@NonNull Object interstitialAd1) {

                // On success the dialog is dismissed and AdState.adShowing is set before show.
                // ChooseAdCallback is attached after show and is given this load callback, which
                // carries the screen.
                InterstitialAd mInterstitialAd = (InterstitialAd) interstitialAd1;
                loadingDialog.dismiss();
                interstitialAd = mInterstitialAd;

                AdState.adShowing = true;
                mInterstitialAd.show(activity);
                mInterstitialAd.setFullScreenContentCallback(new ChooseAdCallback(this));
            }
        });
    }

    /**
     * In "timer" mode the ad is due when the seconds since ADVERTISEMENT_OPEN_TIME reach
     * ADVERTISEMENT_TIME; otherwise it is due when ADVERTISEMENT_OPEN_CLICK reaches
     * ADVERTISEMENT_CLICK. Both thresholds must parse as integers, because the empty default makes
     * Integer.parseInt throw.
     */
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
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (sharedPreferences.getString("ADVERTISEMENT_TYPE","").equalsIgnoreCase("timer")) {
            int currentTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

            int openTime = sharedPreferences.getInt("ADVERTISEMENT_OPEN_TIME",0);

            int addTime = currentTime - openTime;
            if (addTime>=Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_TIME",""))){
                showInterstitial(activity);
            } else {
                performPendingNavigation();
            }
        } else {
            if (sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK",0) >= Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_CLICK",""))) {
                showInterstitial(activity);
            } else  {
                performPendingNavigation();
            }
            // Example: a counter of 2 with threshold "3" navigates directly and stores 3, so the
            // next click loads an ad. The count checked is always the value before this click.
            editor.putInt("ADVERTISEMENT_OPEN_CLICK", sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK",0)+1).apply();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_choose);
        MobileAds.initialize(this, new ChooseInitListener(this));

        // All seven views are looked up whatever the flag says, so activity_choose must contain
        // every one of these ids.
        ViewGroup constraint = findViewById(R.id.constraint);
        LinearLayout layout2 = findViewById(R.id.linearLayout2);
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout1);
        ImageView btnFreeCall = findViewById(R.id.btnFreeCall);
        ImageView btnPremium = findViewById(R.id.btnPremium);
        Button btnFreeCall1 = findViewById(R.id.btnFreeCall1);
        Button btnPremium1 = findViewById(R.id.btnPremium1);

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);

        // When the flag is true, linearLayout2 and relativeLayout1 are shown with the text buttons
        // styled white on cta_native, and constraint is hidden; otherwise the reverse. Both button
        // sets get listeners regardless of which is visible.
        if (sharedPreferences.getString("VIOLATION_FLAG","").equalsIgnoreCase("true")) {
            constraint.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);

            btnFreeCall1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            btnPremium1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            btnFreeCall1.setBackgroundResource(R.drawable.cta_native);
            btnPremium1.setBackgroundResource(R.drawable.cta_native);
        } else {
            constraint.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
        }

        // The image button and the text button for the same choice set identical flags, so either
        // set leads to the same destination.
        btnFreeCall.setOnClickListener(v -> {
            pendingFreeCall = true;
            pendingPremium = false;
            pendingBack = false;

            checkAndShowAd(this);
        });

        btnPremium.setOnClickListener(v -> {
            pendingFreeCall = false;
            pendingPremium = true;
            pendingBack = false;

            checkAndShowAd(this);
        });

        btnFreeCall1.setOnClickListener(v -> {
            pendingFreeCall = true;
            pendingPremium = false;
            pendingBack = false;

            checkAndShowAd(this);
        });

        btnPremium1.setOnClickListener(v -> {
            pendingFreeCall = false;
            pendingPremium = true;
            pendingBack = false;

            checkAndShowAd(this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first banner slot loads on every resume. The second set of frame views, visible only
        // when the flag is true, is loaded only in that case.
        NativeBannerAdLoader nativeAdLoader = new NativeBannerAdLoader();
        nativeAdLoader.loadAd(this, findViewById(R.id.qu_FrameLayout), findViewById(R.id.ad_FrameLayout), findViewById(R.id.ad_loading));

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);

        if (sharedPreferences.getString("VIOLATION_FLAG","").equalsIgnoreCase("true")) {
            NativeBannerAdLoader adBannerFactory = new NativeBannerAdLoader();
            adBannerFactory.loadAd(this, findViewById(R.id.qu_FrameLayout1), findViewById(R.id.ad_FrameLayout1), findViewById(R.id.ad_loading1));
        }
    }

    /**
     * Unlike the advice screen, the forward branches do not finish this Activity, so going back
     * from the started screen returns here. The flags are cleared afterwards in every case.
     */
    public final void performPendingNavigation() {
        if (pendingFreeCall) {
            Intent intent = new Intent(ChooseActivity.this,FreeCallActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }

        if (pendingPremium) {
            Intent intent = new Intent(ChooseActivity.this,PremiumCallActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }

        if (pendingBack) {
            // Calls the superclass to leave without re-entering the overridden onBackPressed and
            // its ad check.
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        }

        pendingFreeCall = false;
        pendingPremium = false;
        pendingBack = false;
    }

    /**
     * Back goes through the ad check first; in this class the actual exit happens in
     * performPendingNavigation.
     */
    @Override
    public void onBackPressed() {
        pendingFreeCall = false;
        pendingPremium = false;
        pendingBack = true;

        checkAndShowAd(this);
    }
}
