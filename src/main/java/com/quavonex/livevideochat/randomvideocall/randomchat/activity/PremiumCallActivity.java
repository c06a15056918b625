/*
 * Shows a premium screen whose layout is chosen by the VIOLATION_FLAG preference and puts an
 * interstitial in front of leaving it. Back sets backPressed and calls showLoadingAndAd, which
 * builds a loading dialog, starts showInterstitial and, unless the ad type is timer, raises
 * ADVERTISEMENT_OPEN_CLICK. showInterstitial loads the unit named in ADMOB_INTERSTITIAL and, if
 * that fails, loads the ADX_INTERSTITIAL unit through PremiumAdxCallback. navigateAfterAd then
 * runs the queued action and clears both flags.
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
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import unnamed.NativeBannerAdLoader;
import unnamed.AdLoadCallback;
import unnamed.AdLoadError;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.MobileAds;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.PrefsHelper;
import unnamed.PremiumAdxCallback;
import unnamed.PremiumButtonClickListener;
import unnamed.PremiumIconClickListener;
import unnamed.PremiumSetupCallback;

public class PremiumCallActivity extends AppCompatActivity {

    /**
     * Built in showLoadingAndAd; showInterstitial calls show on it, so that method must run after
     * showLoadingAndAd has created the dialog.
     */
    public Dialog loadingDialog;
    /**
     * Set when a load succeeds; set to null when the first load fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * Queued actions read by navigateAfterAd: this one opens RoomActivity, backPressed runs the
     * default back step.
     */
    public boolean pendingRoomStart;
    public boolean backPressed;

    // Owner of an interstitial load: the screen and the Activity that showInterstitial got.
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final PremiumCallActivity activity;
        public final Activity context;

        public InterstitialLoadCallback(PremiumCallActivity activity, Activity context) {
            this.activity = activity;
            this.context = context;
        }
    }

    /**
     * Checks the room start first and then back; if both flags are true, RoomActivity is started
     * and this screen is then popped. Clearing both flags at the end keeps a later call from
     * repeating the action.
     */
    public static void navigateAfterAd(PremiumCallActivity activity) {
        if (activity.pendingRoomStart){
            Intent intent = new Intent(activity, RoomActivity.class);
            intent.putExtra("ChooseType", "PremiumCall");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        if (activity.backPressed){
            // Goes through the private helper because a static method cannot call super on the
            // instance.
            activity.superOnBackPressed();
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        activity.pendingRoomStart = false;
        activity.backPressed = false;
    }
    /**
     * Shows the prepared dialog while loading; the unit id is read from ADMOB_INTERSTITIAL with ""
     * as default.
     */
    public void showInterstitial(Activity activity) {
        loadingDialog.show();
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        SharedPreferences preferences = activity.getSharedPreferences("USER_PREFS", MODE_PRIVATE);

        InterstitialAd.load(activity, preferences.getString("ADMOB_INTERSTITIAL", ""), adRequest,
                new InterstitialLoadCallback(PremiumCallActivity.this, activity) {
                    @Override
                    public void onAdLoaded(@NonNull Object obj) {
                        InterstitialAd ad = (InterstitialAd) obj;
                        // The loading dialog goes away, the ad is kept and the shared adShowing
                        // flag is raised before show; the full-screen callback is attached right
                        // after show.
                        loadingDialog.dismiss();
                        interstitialAd = ad;
                        AdState.adShowing = true;
                        ad.show(activity);
                        ad.setFullScreenContentCallback(new PremiumAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull AdLoadError adError) {
                        // The failed ad is dropped before the second request; the loading dialog
                        // is left for the ADX callback.
                        interstitialAd = null;
                        // Fall back to the ADX interstitial unit when the first one fails to load.
                        AdRequest retryRequest = new AdRequest(new AdRequest.Builder());
                        InterstitialAd.load(activity, PrefsHelper.getString(activity, "USER_PREFS", Context.MODE_PRIVATE, "ADX_INTERSTITIAL", ""), retryRequest,
                                new PremiumAdxCallback(PremiumCallActivity.this, activity));
                    }

                });
    }

    /**
     * Any earlier dialog is dismissed and replaced, so only one loading dialog is on screen at a
     * time; it cannot be cancelled by the user.
     */
    public final void showLoadingAndAd(Activity activity) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_loading);
        SharedPreferences preferences = activity.getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // A missing key reads "" and counts as not timer; "Timer" in any case matches.
        boolean isTimer = preferences.getString("ADVERTISEMENT_TYPE", "").equalsIgnoreCase("timer");
        showInterstitial(activity);
        // With a non-timer type a stored count of 2 becomes 3; a missing count reads 0 and becomes
        // 1. The write happens after the load has started.
        if (!isTimer) {
            edit.putInt("ADVERTISEMENT_OPEN_CLICK", preferences.getInt("ADVERTISEMENT_OPEN_CLICK", 0) + 1).apply();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_premiumcall);
        // Starts ad SDK setup with a callback tied to this screen.
        MobileAds.initialize(this, new PremiumSetupCallback(this));
        ConstraintLayout constraintLayout = findViewById(R.id.constraint);
        LinearLayout linearLayout = findViewById(R.id.linearLayout2);
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout1);
        AppCompatImageView premiumbutton = findViewById(R.id.btnPremium);
        AppCompatButton premiumbutton1 = findViewById(R.id.btnPremium1);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        // Only the text "true", in any letter case, switches to the second layout; a missing key
        // reads "" and keeps the first layout.
        String flag= prefs.getString("VIOLATION_FLAG", "");
        if(flag.equalsIgnoreCase("true")){
            constraintLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            // In the second layout the text button gets white text and the cta_native background.
            premiumbutton1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            premiumbutton1.setBackgroundResource(R.drawable.cta_native);
        } else {
            constraintLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
        }

        // The icon and the text button get separate listeners, each bound to this screen.
        premiumbutton.setOnClickListener(new PremiumIconClickListener(this));
        premiumbutton1.setOnClickListener(new PremiumButtonClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A native banner is loaded into the first slot on every resume, not only on the first
        // one.
        new NativeBannerAdLoader().loadAd(this, findViewById(R.id.qu_FrameLayout), findViewById(R.id.ad_FrameLayout), findViewById(R.id.ad_loading));
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        String flag= prefs.getString("VIOLATION_FLAG", "");
        if(flag.equalsIgnoreCase("true")){
            // The second slot is filled only under the same flag that made it visible in onCreate.
            new NativeBannerAdLoader().loadAd(this, findViewById(R.id.qu_FrameLayout1), findViewById(R.id.ad_FrameLayout1), findViewById(R.id.ad_loading1));
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave right away: it cancels any room start, queues the back step and
        // shows an ad, and navigateAfterAd performs the step later.
        pendingRoomStart = false;
        backPressed = true;
        showLoadingAndAd(this);
    }

    // Lets the static helper reach the default back handling.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
