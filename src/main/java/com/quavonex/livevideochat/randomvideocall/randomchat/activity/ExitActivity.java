/*
 * Exit confirmation screen: it hides the action bar, starts the ads SDK with ExitInitListener,
 * passes taps on the YES image to ExitClickListener, and loads a native banner each time it
 * resumes.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;

import unnamed.ExitClickListener;
import unnamed.ExitInitListener;
import unnamed.NativeBannerAdLoader;
import unnamed.MobileAds;

public class ExitActivity extends AppCompatActivity {
    /**
     * Left empty, so the back key is ignored on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_exit);
        MobileAds.initialize(this, new ExitInitListener(this));

        AppCompatImageView btnGetYES = findViewById(R.id.btnGetYES);

        btnGetYES.setOnClickListener(new ExitClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new loader fills the same ad area on every resume.
        NativeBannerAdLoader bannerAdLoader = new NativeBannerAdLoader();
        FrameLayout frameLayout = findViewById(R.id.qu_FrameLayout);
        FrameLayout bannerFrameLayout = findViewById(R.id.ad_FrameLayout);
        LinearLayout linearBannerLayout = findViewById(R.id.ad_loading);
        bannerAdLoader.loadAd(this, frameLayout, bannerFrameLayout, linearBannerLayout);
    }
}
