/*
 * Shows the free-call screen and puts an interstitial gate in front of both ways out: the start
 * button and back. Each exit records its route in pendingBack, then checkAndShowAd makes a fresh
 * loading dialog and asks InterstitialGate whether an ad is due. If none is due, proceed runs at
 * once. Otherwise the ADMOB_INTERSTITIAL unit is tried, then ADX_INTERSTITIAL, and a failure of
 * the second also calls proceed, which takes the recorded route and clears the flag.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;

import unnamed.AdLoadError;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.MobileAds;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.InterstitialGate;
import unnamed.NativeBannerAdLoader;
import unnamed.PrefsHelper;

/**
 * The free call screen. Its start button goes through the interstitial gate on to AdviceActivity;
 * back goes through the gate too.
 */
public class FreeCallActivity extends AppCompatActivity {
    /**
     * Replaced on every checkAndShowAd; the load callbacks dismiss whichever dialog is current
     * when a load ends.
     */
    public Dialog loadingDialog;
    /**
     * The last loaded interstitial; set to null when the first load fails, before the retry
     * starts.
     */
    public InterstitialAd interstitialAd;
    /**
     * Chooses proceed's route: true goes back, false opens the advice screen. Each entry point
     * sets it right before the gate.
     */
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
            // Both outcomes close the loading dialog first, so it never stays up after a load has
            // ended.
            screen.loadingDialog.dismiss();
            screen.interstitialAd = (InterstitialAd) ad;
            // Raised before show(); this class never clears it.
            AdState.adShowing = true;
            screen.interstitialAd.show(activity);
            // FreeCallAdCallback receives this load callback, and through its screen field the
            // activity.
            screen.interstitialAd.setFullScreenContentCallback(new FreeCallAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(AdLoadError error) {
            // Only the ADX load reaches this, because the first load's anonymous subclass
            // overrides it with a retry.
            screen.loadingDialog.dismiss();
            screen.proceed();
        }
    }

    public void showInterstitial(Activity activity) {
        loadingDialog.show();
        // The unit id is read from USER_PREFS on each call, so a newly stored id takes effect on
        // the next load.
        InterstitialAd.load(activity, PrefsHelper.getString(activity, "USER_PREFS", MODE_PRIVATE, "ADMOB_INTERSTITIAL", ""), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this, activity) {
            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                // Drops an ad left from an earlier gate; the loading dialog stays shown until the
                // retry ends.
                interstitialAd = null;
                // Fall back to the ADX interstitial unit
                InterstitialAd.load(activity, PrefsHelper.getString(activity, "USER_PREFS", MODE_PRIVATE, "ADX_INTERSTITIAL", ""), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(FreeCallActivity.this, activity));
            }
        });
    }

    /**
     * Dismisses a dialog left by an earlier call before replacing it, so the old one is not left
     * open behind the new one.
     */
    public final void checkAndShowAd(Activity activity) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = InterstitialGate.loadingDialog(activity);
        // When no ad is due, nothing is loaded and the recorded route runs straight away.
        if (InterstitialGate.adDue(activity)) {
            showInterstitial(activity);
        } else {
            proceed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_freecall);
        // The start-up result is ignored, and the gate does not wait for it.
        MobileAds.initialize(this, status -> { });
        findViewById(R.id.btnStart).setOnClickListener(v -> {
            // Clears a back route that may still be recorded, so start always leads to the advice
            // screen.
            pendingBack = false;
            checkAndShowAd(this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the native banner is loaded again each time the screen comes
        // back to the front.
        new NativeBannerAdLoader().loadAd(this, findViewById(R.id.qu_FrameLayout), findViewById(R.id.ad_FrameLayout), findViewById(R.id.ad_loading));
    }

    // Runs the pending route: back to ChooseActivity, or on to the advice screen.
    public void proceed() {
        if (pendingBack) {
            // Calls the superclass directly; this class's own onBackPressed would set pendingBack
            // and enter the gate again, in a loop.
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(this, AdviceActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        // Cleared after either route so the next gate starts from the start-button default.
        pendingBack = false;
    }

    @Override
    public void onBackPressed() {
        // The back press is not carried out here; it waits for proceed, after the gate.
        pendingBack = true;
        checkAndShowAd(this);
    }
}
