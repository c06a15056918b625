/*
 * Counts down ten seconds, then sends the user on with a random video link, and handles the back
 * key with an optional interstitial ad. onCreate sets up the shared DbHelper, shows a random
 * four-digit code, sends one GET request whose listeners live outside this file, and starts the
 * countdown; onPause and onResume cancel and restart it. When the countdown ends,
 * connectToStranger draws from watchLinks, skips links already stored in the WatchLink table,
 * records the chosen one and hands it to VideoConnectActivity. onBackPressed builds the loading
 * dialog first, then either shows an interstitial through showInterstitialAd or leaves at once,
 * depending on the ad settings in the USER_PREFS preferences.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.DbHelper;
import unnamed.PrefsHelper;
import unnamed.AdLoadError;
import unnamed.NativeBannerAdLoader;
import unnamed.AdRequest;
import unnamed.ApiConfig;
import unnamed.MobileAds;
import unnamed.NoConnectionListener;
import unnamed.AdState;
import unnamed.WatchLinksListener;
import unnamed.LinksResponseListener;
import unnamed.ConnectSetupCallback;
import unnamed.LinksErrorListener;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.InterstitialFallbackCallback;

public class ConnectActivity extends AppCompatActivity {
    public AppCompatTextView matchTextView;
    /**
     * watchLinks is the pool connectToStranger draws from and shrinks; it stays null until
     * loadWatchLinks runs, and connectToStranger treats null the same as an empty list.
     */
    public ArrayList<String> watchLinks, pendingLinks;
    /**
     * apiUrl is the address loadWatchLinks requests; selectedLink holds the last link
     * connectToStranger drew.
     */
    public String apiUrl, selectedLink;
    public DbHelper dbHelper;

    /**
     * Set to null once the countdown finishes, which is how onPause and onResume know to leave it
     * alone.
     */
    public CountDownTimer countDownTimer;
    /**
     * The no-title loading dialog built by onBackPressed; showInterstitialAd shows it and
     * dismisses it when an ad loads, so it must exist before that call.
     */
    public Dialog dialog;

    public InterstitialAd interstitialAd;
    /**
     * Between 1000 and 5000, set by generateRandomCode.
     */
    public int randomCode;

    /**
     * Carries this screen and the Activity the ad is shown on; showInterstitialAd subclasses it
     * anonymously to handle the load outcomes.
     */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final ConnectActivity screen;
        public final Activity activity;

        public InterstitialLoadCallback(ConnectActivity screen, Activity activity) {
            this.screen = screen;
            this.activity = activity;
        }
    }

    @Override
    public void onBackPressed() {
        // A dialog left from an earlier back press is dismissed before it is replaced, so no old
        // window stays on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(ConnectActivity.this);
        // No title bar. It must be requested before setContentView, or the
        // window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.ad_loading);
        SharedPreferences sharedPreferences = getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // In timer mode an ad shows only when at least ADVERTISEMENT_TIME seconds have passed
        // since the time stored under ADVERTISEMENT_OPEN_TIME; e.g. now 1000 s, stored 940, timer
        // 30 gives 60 >= 30, so the ad path is taken. Any other type falls to click counting.
        if (sharedPreferences.getString("ADVERTISEMENT_TYPE","").equalsIgnoreCase("timer")){

            int currentTimeSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            int lastAdTime = sharedPreferences.getInt("ADVERTISEMENT_OPEN_TIME", 0);
            int timeDifferenceSeconds = currentTimeSeconds - lastAdTime;
            // ADVERTISEMENT_TIME must hold a whole number; with its empty default, parseInt throws
            // NumberFormatException.
            int adTimer = Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_TIME", ""));
            if (timeDifferenceSeconds >= adTimer) {
                showInterstitialAd(ConnectActivity.this);
            }else {
               closeWithTransition();
            }

        }else {
            // Click mode: the ad shows once the stored counter reaches ADVERTISEMENT_CLICK, which
            // must also parse as a whole number; e.g. with a threshold of 3, counts 0, 1 and 2
            // close at once and count 3 shows the ad.
            if (sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK",0) >= Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_CLICK",""))) {
                showInterstitialAd(ConnectActivity.this);
            }else {
               closeWithTransition();
            }
            // The counter goes up after every back press, whichever branch ran, and nothing in
            // this class resets it, so once past the threshold every later press takes the ad
            // path.
            int open = sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK",0) + 1;
            editor.putInt("ADVERTISEMENT_OPEN_CLICK",open).apply();
        }

    }

    /**
     * Runs the platform back handling, which by default finishes this screen, and slides the
     * screens out to the right.
     */
    public final void closeWithTransition() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Shows the loading dialog and loads the interstitial whose unit ID is stored under
     * ADMOB_INTERSTITIAL; if that load fails, a second load uses the ID under ADX_INTERSTITIAL.
     */
    public void showInterstitialAd(Activity activity) {
        dialog.show();
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        String interstitialID = sharedPreferences.getString("ADMOB_INTERSTITIAL", "");
        InterstitialAd.load(activity, interstitialID, adRequest,
                new InterstitialLoadCallback(ConnectActivity.this, activity) {
                    @Override
                    public void onAdFailedToLoad(@NonNull AdLoadError loadAdError) {
                        // Fall back to the ADX interstitial
                        interstitialAd = null;
                        AdRequest.Builder fallbackBuilder = new AdRequest.Builder();
                        AdRequest fallbackRequest = new AdRequest(fallbackBuilder);
                        // The ADX unit ID comes through PrefsHelper from the same USER_PREFS file;
                        // its outcome goes to InterstitialFallbackCallback, not to this callback,
                        // so a second failure does not come back here.
                        String adxInterstitial = PrefsHelper.getString(activity, "USER_PREFS", MODE_PRIVATE, "ADX_INTERSTITIAL", "");
                        InterstitialAd.load(activity, adxInterstitial, fallbackRequest,
                                new InterstitialFallbackCallback(ConnectActivity.this, activity));
                    }

                    @Override
                    public void onAdLoaded(@NonNull Object interstitialAd) {
                        // The loading dialog closes before the ad takes the screen, and the
                        // content callback is attached after show is called.
                        dialog.dismiss();
                        // The field keeps the loaded ad; the parameter of the same name shadows
                        // it, hence the qualified assignment.
                        ConnectActivity.this.interstitialAd = (InterstitialAd) interstitialAd;
                        AdState.adShowing = true;
                        ((InterstitialAd) interstitialAd).show(activity);

                        ((InterstitialAd) interstitialAd).setFullScreenContentCallback(new ConnectAdCallback(this));

                    }

                });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes a theme without an action bar fail here at once.
        Objects.requireNonNull(getSupportActionBar()).hide();
        setContentView(R.layout.activity_connect);
        DbHelper helper;
        // DbHelper.instance is created once per process under the class lock, from the application
        // context, so it does not hold on to this activity.
        synchronized (DbHelper.class) {
            if (DbHelper.instance == null) {
                DbHelper.instance = new DbHelper(getApplicationContext());
            }
            helper = DbHelper.instance;
        }
        dbHelper = helper;
        MobileAds.initialize(this, new ConnectSetupCallback(this));
//      generate random code
        generateRandomCode();
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout1);
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        // VIOLATION_FLAG equal to true, in any letter case, shows the second ad area; onResume
        // fills that area only under the same flag.
        if (preferences.getString("VIOLATION_FLAG", "").equalsIgnoreCase("true")) {
            relativeLayout.setVisibility(View.VISIBLE);

        } else {
            relativeLayout.setVisibility(View.GONE);

        }
        MaterialButton materialButton = findViewById(R.id.txtOnline);
        materialButton.setText(String.valueOf(randomCode));
        pendingLinks = new ArrayList<>();
//        start api
        RequestQueue requestQueue = Volley.newRequestQueue(ConnectActivity.this);
        // ApiConfig.apiUrl is the first address fetched; its response goes to
        // LinksResponseListener and failures go to LinksErrorListener.
        String jsonApi = ApiConfig.apiUrl;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, jsonApi, null,new LinksResponseListener(this), new LinksErrorListener(this));
        // A negative retry count means DefaultRetryPolicy allows no second attempt, so the first
        // failure goes straight to the error listener.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(
                0,  // Initial timeout (ms)
                -1, // Max retries
                1f // Backoff multiplier
        );
        request.setRetryPolicy(retryPolicy);
        // Caching is off, so each launch reads a fresh response.
        request.setShouldCache(false);
        // Once its one request has finished, the queue stops its dispatcher threads.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
//        end api

        matchTextView = findViewById(R.id.txtMatch);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ten seconds, ticking every second; each tick shows the whole seconds left as two digits,
        // e.g. 9000 ms left gives 9, shown as 09.
        countDownTimer = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {

                NumberFormat f = new DecimalFormat("00");
                // The % 60 only matters for waits of a minute or more; a ten-second count never
                // wraps.
                long sec = (millisUntilFinished / 1000) % 60;

                matchTextView.setText(f.format(sec));
            }

            public void onFinish() {
                // Done: a later resume does not count down again.
                countDownTimer = null;
                // connectToStranger either finishes this screen with a link or shows a dialog when
                // there is no link to use.
                connectToStranger();
            }
        }.start();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A countdown that onPause cancelled starts again from ten seconds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
        // A native banner is requested into the first ad area on every resume.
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
     * Replaces watchLinks with a new empty list at once; WatchLinksListener handles the GET
     * response from apiUrl, and a failure only prints its stack trace.
     */
    public final void loadWatchLinks() {
        watchLinks = new ArrayList<>();
        RequestQueue requestQueue = Volley.newRequestQueue(ConnectActivity.this);
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, apiUrl, null,
                new WatchLinksListener(this),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();

                    }
                });
        RetryPolicy retryPolicy = new DefaultRetryPolicy(
                0,  // Initial timeout (ms)
                -1, // Max retries
                1f // Backoff multiplier
        );
        objectRequest.setRetryPolicy(retryPolicy);
        objectRequest.setShouldCache(false);
        // As in onCreate, the queue stops once its one request has finished.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(objectRequest);

    }

    /**
     * Math.random() * 9000 + 1000 spans 1000 to 9999; any value above 5000 is drawn again by
     * recursion, so randomCode ends up in 1000..5000. E.g. 0.25 gives 3250, which is kept; 0.5
     * gives 5500, which is drawn again.
     */
    public final void generateRandomCode() {
        final int minRange = 1000;
        final int maxRange = 9000;
        int number = (int) (Math.random() * maxRange) + minRange;
        if (number < 500 || number > 5000) {
            generateRandomCode();
        } else {
            randomCode = number;
        }
    }

    /**
     * Draws a random link. A link already stored in WatchLink is removed from watchLinks and the
     * method calls itself, so each call shrinks the pool by one until a new link turns up or the
     * pool is empty and the no-connection dialog appears. E.g. with [a, b] and a already stored,
     * drawing a removes it and the retry can only draw b.
     */
    public final void connectToStranger() {
        if (watchLinks == null || watchLinks.size() == 0) {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
            builder.setTitle(R.string.no_stranger_connection_title);
            builder.setCancelable(false);
            builder.setMessage(R.string.no_stranger_connection_message);
            // NoConnectionListener handles the only button, and the dialog cannot be cancelled, so
            // the user has to press it.
            builder.setPositiveButton(R.string.no_connection_btn_pos, new NoConnectionListener(this));
            builder.show();
        } else {
            Random random = new Random();
            final int index = random.nextInt(watchLinks.size());
            selectedLink = watchLinks.get(index);
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            String sql = "SELECT * FROM WatchLink WHERE WatchLink_ID=?";
            // The ID is bound as a query parameter, so the link text enters the SQL as a value.
            Cursor rawQuery = sqLiteDatabase.rawQuery(sql, new String[]{selectedLink});
            try {
                if (rawQuery.moveToFirst()) {
                    // remove(Object) drops only the first equal entry; duplicate entries are each
                    // drawn and dropped in turn.
                    watchLinks.remove(selectedLink);
                    connectToStranger();
                } else {
                    // The link is stored before leaving, so later draws skip it; finish takes this
                    // screen off the back stack. An exception from the lookup or the insert is
                    // caught and ignored, and the screen stays open.
                    dbHelper.addWatchLink(selectedLink);
                    Intent intent = new Intent(ConnectActivity.this, VideoConnectActivity.class);
                    intent.putExtra("VideoLink", selectedLink);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception ignored) {
            } finally {
                // The cursor is closed on every path, including after the recursive call returns.
                if (rawQuery != null && !rawQuery.isClosed())
                    rawQuery.close();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // onResume starts the countdown again, unless it has already finished.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
