/*
 * Start screen that checks for an app update and shows one of two button sets, chosen by
 * VIOLATION_FLAG, each set with its own ad area. Both start buttons go to OpenChooseListener; the
 * rate, share and privacy buttons go to listeners outside this file. showAdOrNavigate builds the
 * loading dialog, then uses the same timer or click rules from USER_PREFS to choose between
 * showInterstitialAd and openChooseScreen. Back opens ExitActivity instead of closing the screen.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.OpenChooseListener;
import unnamed.ShareListener;
import unnamed.RateListener;
import unnamed.PrivacyListener;
import unnamed.ShareListener2;
import unnamed.PrivacyListener2;
import unnamed.RateListener2;
import unnamed.PrefsHelper;
import unnamed.NativeBannerAdLoader;
import unnamed.AdLoadError;
import unnamed.AppUpdateManager;
import unnamed.AdRequest;
import unnamed.DirectExecutor;
import unnamed.Task;
import unnamed.OnTaskSuccessListener;
import unnamed.MobileAds;
import unnamed.AdState;
import unnamed.ServiceLocator;
import unnamed.ServiceContainer;
import unnamed.ContextHolder;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.GetStartInitListener;
import unnamed.GetStartAdxLoadCallback;

public class GetStartActivity extends AppCompatActivity {
    /**
     * Taken from the ServiceContainer that onCreate builds when none exists yet.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Loading dialog built by showAdOrNavigate; showInterstitialAd shows it, so the dialog has to
     * be built first.
     */
    public Dialog dialog;
    public InterstitialAd interstitialAd;

    // Owner of an interstitial load: the screen and the Activity that showInterstitialAd got.
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * activity is this screen; context is the Activity the ad is loaded and shown on.
         */
        public final GetStartActivity activity;
        public final Activity context;

        public InterstitialLoadCallback(GetStartActivity activity, Activity context) {
            this.activity = activity;
            this.context = context;
        }
    }

    /**
     * The ADMOB_INTERSTITIAL unit is tried first; if it fails, the ADX_INTERSTITIAL unit is loaded
     * with GetStartAdxLoadCallback, so a second failure is not handled by this callback.
     */
    public void showInterstitialAd(Activity activity) {
        dialog.show();
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER_PREFS", MODE_PRIVATE);

        String interstitialID = sharedPreferences.getString("ADMOB_INTERSTITIAL", "");
        InterstitialAd.load(activity, interstitialID, adRequest,
                new InterstitialLoadCallback(GetStartActivity.this, activity) {
                    @Override
                    public void onAdFailedToLoad(@NonNull AdLoadError loadAdError) {
                        // Fall back to the ADX interstitial
                        interstitialAd = null;
                        AdRequest.Builder fallbackBuilder = new AdRequest.Builder();
                        AdRequest fallbackRequest = new AdRequest(fallbackBuilder);
                        String adxInterstitial = PrefsHelper.getString(activity, "USER_PREFS", MODE_PRIVATE, "ADX_INTERSTITIAL", "");
                        InterstitialAd.load(activity, adxInterstitial, fallbackRequest,
                                new GetStartAdxLoadCallback(GetStartActivity.this, activity));
                    }

                    @Override
                    public void onAdLoaded(@NonNull Object interstitialAd) {
                        // The dialog closes before the ad shows; the loaded ad goes into the
                        // field, which the parameter of the same name shadows, and the content
                        // callback is attached after show.
                        dialog.dismiss();
                        GetStartActivity.this.interstitialAd = (InterstitialAd) interstitialAd;
                        AdState.adShowing = true;
                        ((InterstitialAd) interstitialAd).show(activity);
                        ((InterstitialAd) interstitialAd).setFullScreenContentCallback(new GetStartAdCallback(this));
                    }

                });
    }

    /**
     * Any dialog from an earlier call is dismissed, and a fresh no-title, transparent,
     * non-cancellable one is built on the given activity; the title feature must be requested
     * before setContentView.
     */
    public final void showAdOrNavigate(Activity activity) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.ad_loading);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Timer mode: the ad shows once the seconds since ADVERTISEMENT_OPEN_TIME reach
        // ADVERTISEMENT_TIME; e.g. now 500 s, stored 480, required 30 gives 20 < 30, so
        // ChooseActivity opens with no ad.
        if (sharedPreferences.getString("ADVERTISEMENT_TYPE","").equalsIgnoreCase("timer")){

            int currentTimeSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            int lastAdTime = sharedPreferences.getInt("ADVERTISEMENT_OPEN_TIME", 0);
            int timeDifferenceSeconds = currentTimeSeconds - lastAdTime;
            // ADVERTISEMENT_TIME must parse as an integer; its empty default throws
            // NumberFormatException.
            int adTimer = Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_TIME", ""));
            if (timeDifferenceSeconds >= adTimer) {
                showInterstitialAd(activity);
            }else {
                openChooseScreen();
            }

        }else {
            // Click mode compares the counter with ADVERTISEMENT_CLICK, which must parse as an
            // integer; the counter then goes up by one whichever way the choice went.
            if (sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK",0) >= Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_CLICK",""))) {
                showInterstitialAd(activity);
            }else {
                openChooseScreen();
            }
            int open = sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK",0) + 1;
            editor.putInt("ADVERTISEMENT_OPEN_CLICK",open).apply();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_getstart);

        ServiceContainer container;
        // The container is built once per process under the class lock; the application context is
        // used when present, and this activity only if it is null.
        synchronized (ServiceLocator.class) {
            if (ServiceLocator.container == null) {
                Context applicationContext = getApplicationContext();
                ContextHolder contextHolder = new ContextHolder(applicationContext == null ? this : applicationContext);
                ServiceLocator.container = new ServiceContainer(contextHolder);
            }
            container = ServiceLocator.container;
        }
        // Only a successful update-info result is handled, by OnTaskSuccessListener; no failure
        // listener is added.
        appUpdateManager = container.provider.get();
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(DirectExecutor.instance,
                new OnTaskSuccessListener(this));
        LinearLayout linearLayout = findViewById(R.id.linearLayout);
        LinearLayout linearLayout2 = findViewById(R.id.linearLayout2);
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout2);

        AppCompatImageView btnGetStart = findViewById(R.id.btnGetStart);
        LinearLayout btnRate = findViewById(R.id.btn_rate);
        LinearLayout btnShare = findViewById(R.id.btn_share);
        LinearLayout btnPP = findViewById(R.id.btn_pp);

        LinearLayout btnRate1 = findViewById(R.id.btn_rate1);
        LinearLayout btnShare1 = findViewById(R.id.btn_share1);
        LinearLayout btnPP1 = findViewById(R.id.btn_pp1);

        AppCompatButton getStart1 = findViewById(R.id.btnGetStart1);

        MobileAds.initialize(this, new GetStartInitListener(this));
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        // With VIOLATION_FLAG true, the second layout and its ad area show, and the second start
        // button gets white text on the cta_native background; otherwise only the first layout
        // shows.
        if (preferences.getString("VIOLATION_FLAG", "").equalsIgnoreCase("true")) {
            linearLayout.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            getStart1.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
            getStart1.setBackgroundResource(R.drawable.cta_native);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);

        }
        // Both start buttons share OpenChooseListener, while each row of rate, share and privacy
        // buttons has its own listener classes.
        btnGetStart.setOnClickListener(new OpenChooseListener(this));
        btnRate.setOnClickListener(new RateListener(this));
        btnShare.setOnClickListener(new ShareListener(this));
        btnPP.setOnClickListener(new PrivacyListener(this));

        getStart1.setOnClickListener(new OpenChooseListener(this));
        btnRate1.setOnClickListener(new RateListener2(this));
        btnShare1.setOnClickListener(new ShareListener2(this));
        btnPP1.setOnClickListener(new PrivacyListener2(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // A native banner is requested on each resume; the second ad area is filled only under
        // VIOLATION_FLAG, which matches the layout onCreate chose.
        NativeBannerAdLoader bannerAdLoader = new NativeBannerAdLoader();
        FrameLayout frameLayout = findViewById(R.id.qu_FrameLayout);
        FrameLayout bannerFrameLayout = findViewById(R.id.ad_FrameLayout);
        LinearLayout linearBannerLayout = findViewById(R.id.ad_loading);
        bannerAdLoader.loadAd(this, frameLayout, bannerFrameLayout, linearBannerLayout);

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        if (preferences.getString("VIOLATION_FLAG", "").equalsIgnoreCase("true")) {
            NativeBannerAdLoader bannerAdLoader1 = new NativeBannerAdLoader();
            FrameLayout frameLayout1 = findViewById(R.id.qu_FrameLayout1);
            FrameLayout bannerFrameLayout1 = findViewById(R.id.ad_FrameLayout1);
            LinearLayout linearBannerLayout1 = findViewById(R.id.ad_loading1);
            bannerAdLoader1.loadAd(this, frameLayout1, bannerFrameLayout1, linearBannerLayout1);

        }
    }

    /**
     * Opens ChooseActivity with a slide to the left; this screen stays on the back stack.
     */
    public final void openChooseScreen() {
        startActivity(new Intent(GetStartActivity.this, ChooseActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only passes the result on to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Opens ExitActivity without finishing, so this screen stays beneath it.
        GetStartActivity.this.startActivity(new Intent(this, ExitActivity.class));
        GetStartActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
