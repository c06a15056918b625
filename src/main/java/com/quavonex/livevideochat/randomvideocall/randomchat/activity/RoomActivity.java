/*
 * Room screen whose only way forward, the start button, passes an interstitial gate before
 * ConnectActivity opens. checkAndShowAd swaps in a fresh loading dialog and asks InterstitialGate
 * whether an ad is due. If so, showInterstitial tries the ADMOB_INTERSTITIAL unit, then
 * ADX_INTERSTITIAL; if not, navigateAfterAd runs at once. Back is not overridden, so leaving by
 * back shows no ad.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;

import unnamed.AdLoadError;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.InterstitialGate;
import unnamed.NativeBannerAdLoader;
import unnamed.PrefsHelper;

/**
 * The room, reached with ChooseType "FreeCall" or "PremiumCall". Its start button goes through the
 * interstitial gate on to ConnectActivity.
 */
public class RoomActivity extends AppCompatActivity {
    /**
     * A new dialog is made for every checkAndShowAd; the load callbacks dismiss it through this
     * field.
     */
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;

    /**
     * Owner of an interstitial load: shows the ad when it loads. As the ADX fallback, a failed
     * load goes on all the same.
     */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * The screen whose dialog, ad field and navigation this callback drives; context is the
         * activity the ad is shown over.
         */
        public final RoomActivity activity;
        public final Activity context;

        public InterstitialLoadCallback(RoomActivity activity, Activity context) {
            this.activity = activity;
            this.context = context;
        }

        @Override
        public void onAdLoaded(Object ad) {
            activity.loadingDialog.dismiss();
            activity.interstitialAd = (InterstitialAd) ad;
            AdState.adShowing = true;
            activity.interstitialAd.show(context);
            activity.interstitialAd.setFullScreenContentCallback(new RoomAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(AdLoadError error) {
            activity.loadingDialog.dismiss();
            // Only the ADX load gets here, because the first load's anonymous subclass replaces
            // this with a retry.
            activity.navigateAfterAd();
        }
    }

    public void showInterstitial(Activity activity) {
        loadingDialog.show();
        // Reads USER_PREFS directly, while the retry below goes through PrefsHelper; both name the
        // same file and MODE_PRIVATE.
        InterstitialAd.load(activity, activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).getString("ADMOB_INTERSTITIAL", ""), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this, activity) {
            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                // Drops an earlier ad before retrying; the dialog stays shown until the retry
                // ends.
                interstitialAd = null;
                // Fall back to the ADX interstitial unit
                InterstitialAd.load(context, PrefsHelper.getString(context, "USER_PREFS", MODE_PRIVATE, "ADX_INTERSTITIAL", ""), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(RoomActivity.this, context));
            }
        });
    }

    public final void checkAndShowAd(Activity activity) {
        // Closes a dialog left from an earlier tap before a new one replaces it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = InterstitialGate.loadingDialog(activity);
        if (InterstitialGate.adDue(activity)) {
            showInterstitial(activity);
        } else {
            navigateAfterAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_room);
        // Each tap runs the whole gate again, with a new dialog.
        findViewById(R.id.btnStart).setOnClickListener(v -> checkAndShowAd(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume.
        new NativeBannerAdLoader().loadAd(this, findViewById(R.id.qu_FrameLayout), findViewById(R.id.ad_FrameLayout), findViewById(R.id.ad_loading));
    }

    /**
     * finish() is not called, so the room stays on the back stack below ConnectActivity.
     */
    public void navigateAfterAd() {
        startActivity(new Intent(this, ConnectActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
