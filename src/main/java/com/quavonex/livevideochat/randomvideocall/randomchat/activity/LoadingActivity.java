/*
 * Splash screen that checks for a validated network, starting the ads SDK if there is one and
 * showing a non-cancellable dialog if not. Each resume opens WarningActivity either at once, when
 * AdState.warningAccepted is set, or after a ten-second timer that onPause cancels and the next
 * resume builds again.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import unnamed.LoadingDismissListener;
import unnamed.LoadingInitListener;
import unnamed.NoConnectionNegativeListener;
import unnamed.MobileAds;
import unnamed.AdState;

public class LoadingActivity extends AppCompatActivity {
    public CountDownTimer redirectTimer;

    /**
     * Counts as connected only when the active network reports NET_CAPABILITY_VALIDATED, so a
     * network without confirmed internet access fails too, as do no active network and missing
     * capabilities.
     */
    public final void checkNetworkConnection() {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            isConnected = false;
        } else {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                isConnected = false;
            } else isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }

        if (isConnected) {
            MobileAds.initialize(LoadingActivity.this,
                    new LoadingInitListener(LoadingActivity.this));
        } else {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
            builder.setTitle(R.string.no_connection_title);
            builder.setCancelable(false);
            builder.setMessage(R.string.no_connection_message);
            // LoadingDismissListener handles the positive button and the shared
            // NoConnectionNegativeListener.INSTANCE the negative one; the dialog cannot be
            // dismissed any other way.
            builder.setPositiveButton(R.string.no_connection_btn_pos, new LoadingDismissListener(this));
            builder.setNegativeButton(R.string.no_connection_btn_neg, NoConnectionNegativeListener.INSTANCE);
            builder.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AdState.warningAccepted) {
            startActivity(new Intent(this, WarningActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // Any earlier timer is cancelled before a new one replaces it, so only one redirect is
            // ever pending.
            if (redirectTimer != null) {
                redirectTimer.cancel();
            }
            // Ten seconds with no tick work; a pause throws it away, so the redirect needs ten
            // seconds in the foreground without a pause.
            redirectTimer = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    LoadingActivity.this.startActivity(new Intent(LoadingActivity.this, WarningActivity.class));
                    LoadingActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        checkNetworkConnection();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (redirectTimer != null) {
            redirectTimer.cancel();
        }
    }
}
