/*
 * Runs a call-style screen that plays the video at the VideoLink extra while the camera shows a
 * live preview. Switch, end, mute and unmute buttons are wired to listeners. The camera is opened
 * in onCreate, released in onPause and reopened in onResume. Back is ignored. handleBackPending
 * finishes at once when finishPending is set; when backPending is set, it pauses the video and
 * loads an interstitial, with a fallback to the ADX_INTERSTITIAL unit. finishAfterAd clears both
 * flags and closes the screen.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import unnamed.AdLoadCallback;
import unnamed.AdLoadError;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.CameraPreview;
import unnamed.EndCallListener;
import unnamed.MobileAds;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.UnmuteListener;
import unnamed.MuteListener;
import unnamed.NativeBannerAdLoader;
import unnamed.PrefsHelper;
import unnamed.SwitchCameraListener;
import unnamed.VideoAdxCallback;
import unnamed.VideoCompletionListener;
import unnamed.VideoPreparedListener;
import unnamed.VideoSetupCallback;

public class VideoConnectActivity extends AppCompatActivity {

    public VideoView videoView;
    /**
     * Null between onPause and the next onResume, after the camera has been released.
     */
    public Camera camera;
    public CameraPreview cameraPreview;
    public InterstitialAd interstitialAd;
    /**
     * Created in handleBackPending and shown by showInterstitial, which must not run before it
     * exists.
     */
    public Dialog loadingDialog;
    public boolean adShown = false;
    /**
     * Queued actions read by handleBackPending: finish the screen directly, or show an ad first.
     */
    public boolean finishPending;
    public boolean backPending;

    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final VideoConnectActivity activity;
        public final Activity context;

        public InterstitialLoadCallback(VideoConnectActivity activity, Activity context) {
            this.activity = activity;
            this.context = context;
        }
    }


    /**
     * Both flags are cleared before finish, so a later check finds nothing queued; the reverse
     * slide matches leaving by back.
     */
    public static void finishAfterAd(VideoConnectActivity activity) {
        activity.finishPending = false;
        activity.backPending = false;
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * If both flags are true, the finish branch also clears backPending, so only the finish
     * happens and no ad is loaded.
     */
    public final void handleBackPending() {
        if (finishPending) {
            finishPending = false;
            backPending = false;
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        if (backPending) {
            // Playback stops before the loading dialog and ad cover the screen.
            videoView.pause();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // The old dialog is dismissed before being replaced, so only one is ever shown; it
            // cannot be cancelled.
            loadingDialog = new Dialog(VideoConnectActivity.this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.ad_loading);
            SharedPreferences preferences = getSharedPreferences("USER_PREFS", MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            boolean isTimer = preferences.getString("ADVERTISEMENT_TYPE", "").equalsIgnoreCase("timer");
            showInterstitial(VideoConnectActivity.this);
            // With a non-timer type a stored count of 4 becomes 5; a missing count reads 0 and
            // becomes 1. A missing ad type reads "" and counts as not timer.
            if (!isTimer) {
                int click = preferences.getInt("ADVERTISEMENT_OPEN_CLICK", 0) + 1;
                edit.putInt("ADVERTISEMENT_OPEN_CLICK", click).apply();
            }
        }
    }

    public void showInterstitial(Activity activity) {
        loadingDialog.show();
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        SharedPreferences preferences = activity.getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        // The unit id comes from ADMOB_INTERSTITIAL, with "" if the key is missing.
        InterstitialAd.load(activity, preferences.getString("ADMOB_INTERSTITIAL", ""), adRequest,
                new InterstitialLoadCallback(VideoConnectActivity.this, activity) {
                    @Override
                    public void onAdLoaded(@NonNull Object obj) {
                        InterstitialAd ad = (InterstitialAd) obj;
                        // The loading dialog is closed, the ad kept and adShowing raised before
                        // show; the full-screen callback is attached right after.
                        loadingDialog.dismiss();
                        interstitialAd = ad;
                        AdState.adShowing = true;
                        ad.show(activity);
                        ad.setFullScreenContentCallback(new VideoAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull AdLoadError adError) {
                        // The first ad is dropped and a fresh request goes to the ADX_INTERSTITIAL
                        // unit; the loading dialog stays up for that callback.
                        interstitialAd = null;
                        // Fall back to the ADX interstitial unit when the first one fails to load.
                        AdRequest retryRequest = new AdRequest(new AdRequest.Builder());
                        InterstitialAd.load(activity, PrefsHelper.getString(activity, "USER_PREFS", Context.MODE_PRIVATE, "ADX_INTERSTITIAL", ""), retryRequest,
                                new VideoAdxCallback(VideoConnectActivity.this, activity));
                    }

                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_videoconnect);
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Throws if the intent carries no extras, since getExtras then returns null.
        String videoUrl = getIntent().getExtras().getString("VideoLink");
        MobileAds.initialize(this, new VideoSetupCallback(this));
        // Opens the first back-facing camera; on a device without one open returns null and the
        // next line throws.
        camera = Camera.open();
        // Rotates the preview 90 degrees for a portrait screen.
        camera.setDisplayOrientation(90);
        LinearLayout cameraPreviewLayout = findViewById(R.id.cPreview);
        cameraPreview = new CameraPreview(this, camera);
        cameraPreviewLayout.addView(cameraPreview);
        AppCompatImageView btnSwitch = findViewById(R.id.btnSwitch);
        AppCompatImageView btnendcall = findViewById(R.id.btnendcall);
        AppCompatImageView btnmicrophone = findViewById(R.id.btnmicrophone);
        AppCompatImageView btnmicro = findViewById(R.id.btnmicro);
        LinearLayout ll_info = findViewById(R.id.ll_info);

        ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(VideoConnectActivity.this, "Reported Successfully. We will review and take action accordingly.", Toast.LENGTH_LONG).show();
            }
        });
        camera.startPreview();
        videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(videoUrl);
        videoView.requestFocus();
        videoView.start();
        // A non-cancelable connect dialog is shown and passed to VideoPreparedListener, which gets
        // it when the video is prepared.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_connect);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        videoView.setOnPreparedListener(new VideoPreparedListener(dialog));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        btnSwitch.setOnClickListener(new SwitchCameraListener(this));
        btnendcall.setOnClickListener(new EndCallListener(this,1));
        btnmicrophone.setOnClickListener(new MuteListener(this,btnmicrophone, btnmicro));
        btnmicro.setOnClickListener(new UnmuteListener(this, btnmicro, btnmicrophone));
    }

    /**
     * The body is empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview, detaches the preview callback and releases the camera so it is free
        // while paused; null tells onResume to open it again.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A native banner is requested on every resume.
        new NativeBannerAdLoader().loadAd(this, findViewById(R.id.qu_FrameLayout), findViewById(R.id.ad_FrameLayout), findViewById(R.id.ad_loading));

        // The first resume after onCreate finds the camera open and skips this; only after onPause
        // released it is a new camera opened and handed to the existing preview.
        if (camera == null) {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
        }
    }

}
