/*
 * Shows a landing screen filled with randomly picked text and images, and puts an interstitial ad
 * in front of each navigation away from it, with the ad frequency read from the "USER_PREFS"
 * shared preferences. onCreate picks one of two layouts from a stored flag, fills the views and
 * attaches click listeners. Where to go next is recorded in three public pending flags.
 * showAdOrNavigate then either loads an interstitial or calls proceedAfterAd at once, and
 * proceedAfterAd acts on whichever flags are set and clears all three. showAdOrNavigate builds the
 * loadingDialog that showInterstitialAd shows, so it has to run first.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.NativeBannerAdLoader;
import unnamed.AdError;
import unnamed.AdLoadError;
import unnamed.AdState;
import unnamed.AdRequest;
import unnamed.Card1ClickListener;
import unnamed.Card2ClickListener;
import unnamed.Card3ClickListener;
import unnamed.MobileAds;
import unnamed.FallbackInterstitialCallback;
import unnamed.GetStartClickListener;
import unnamed.InitCallback;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.PrefsHelper;

public class AdviceActivity extends AppCompatActivity {

    /**
     * Text pools sampled in onCreate, each view with its own random index, so the arrays need not
     * match in length: headlines, bodyTexts, longDescriptions and subtitles hold seven entries
     * each.
     */
    public final String[] headlines = {"Live Chat Video Streaming", "Live Video Chat Hot Girl", "Video Live Streaming", "Video Call Random Chat - Live Talk and Video Call", "Hot Girl With Live Video", "You can chat with strangers from different countries.", "Live Chat - Hot Video Chat"};

    public final String[] bodyTexts = {
            "Live Chat Video Streaming",
            "Looking foe sexy girl live chat, DJ Dance Show, Talk. Here are some hot girl that you have to follow on.",
            "Placing a video call is pretty simple. First, tap the contact you want to talk to, and then tap the video camera icon to the right of their name.",

            "Meet Sexy Girl Live Video Chat",
            "Live talk is a new friend discovery app through video chats.",

            "Social live chat app can go live chat online, live stream and make new friends.",

            "Show your talent. Watch Live Stream. Meet People & Make Friends!",
    };
    public final String[] longDescriptions = {
            "Live Chat Video Streaming",

            "Video live-Social android live video chat . Meet a new friend, talk and chat with hot singles people with vlive chat  app. " +
                    "For more information about each live chat app, please click one of the app listed more. Discover attractive sexy girl and handsome man ,share your passion." +
                    "This app is designed for Android and iOS. The Vlive very famous in UK,USA,France and Asian Such as indonesian ,thailand,malaysian," +
                    "This very simple to use app enables an individual to swipe left or to like or spread someone, like you would in Tinder just. " +
                    "Normally you can find out more app look like nonolive such as Live me, bigo Live,tutu Live, kitty live, voovlive and much more.You can download and find out Vlive on google play store.We recommend you to download it. This application download is free",
            "Mogo is a new live video chat social network and that I recommend to download and use it. Super hit live chat app.Today,Download on google play store." +
                    "Near by meet new friends. This app enables you to find visitors to talk to-you can either join a public chat room.You can send images, videos, animations, voice and video messages to your friends with Video Chat. Get with friends and family on video together, make group video calls, group stickers and messaging." +
                    "Today start saving money, because you can just connect to friends and family by inviting them to become listed on now. Download Free on google play store.We Recommend it",
            "Memba Live Video Streaming Chat .We recommened app for live chat today." +
                    "This app offers a simple way to meet people online. Live Join WIth VJ Hot Girl Streaming. Meet new friend." +
                    "The best app for joining along with the millions of other daters downloading. You can contact and receive messages for free." +
                    "Join chat with VJ dance girl,Talk,Chat ,Share experience life.Including options such as being notified if someone interest in you." +
                    "You can make free video calls, voice calls, and send text messages to anyone and get connected with friends and family. Looking for a playmate? It\\'s free to join and set up a profile." +
                    "You\\'ll find the basic information requested on any online  service, like age preferences, physical attributes, and lifestyle habits. Download free on google play store.We Recommend it.5 Stars live chat video streaming app.",
            "Drug Welcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they’re on mobile. " +
                    "Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store.  " +
                    "Live Me is a live stream video app where you can interact with VJs through broadcasting. " +
                    "You can show your talents through live streaming and grow your fan club.  " +
                    "you can chat with broadcasters near you and send virtual gifts to grab their attention. All the interaction is real time. Main Features -" +
                    " chat and Live Anywhere that you want - Free to download and use with smartphone (iPhone or Android) " +
                    "- Easy to get started with no profile creation or photos to take. - Join and chat together - Meet new friends and enjoy with them " +
                    "- Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat," +
                    " Earn more income by upgrading star - Special live stream private room You can find out this app on google play store. We Recommend it",
            "Live video chat app download.Looking for a playmate?If you are lonely and looking for someone chat online live video and talk.We are recommended the best app for streaming live girl chat for android. " +
                    "Discover more and more sexy girl live chat with her or meet nice guy to talk.Today Live video chat very popular in Asian ,Europe and USA. This app will recommended and bring you to the best app for live chat video with single hot girl. Download free video calls and chat for Android.Chat with new friends around you,Join Chat Reoom, and meeting locals, then find their loves!",
            "Just a simple step to have parlor chat with a random video call from all over the world. With the intention to be a good online random live call and video call community. You can make video call and live talk with those people from various places. You will feel like in 1-on-1 chat rooms. Have fun and relax on this social platform. Streamers from different regions, You can chat with strangers from different countries.",
    };
    public final String[] subtitles = {"Live Chat Video Streaming", "Meet Sexy Girl Live Video Chat", "Hot Sexy Girl Live Video Chat", "Meet Hpt Girl Live Chat Advice", "This app is totally free to use", "Meet new people all over the world", "Enjoy Live CHAT!"};
    /**
     * Nine entries. Each is read three times in onCreate, by three separate picks, so two of the
     * three title views can show the same entry.
     */
    public final String[] titles = {"Advice To Couple", "Live Stranger App", "Video Chat", "Live Video Chat", "Inside Live", "VLive Chat", "Live Girls", "Video Streaming", "Voov Video"};

    public final String[] taglines = {"want to make new friend", "40 years above", "Video Streaming", "Streaming Mong Live Chat", "Video Chat", "Social Live Broadcasting", "Chat & Stranger", "Random Video Call", "Chat Live"};

    /**
     * Nine drawables picked independently for three image views, so the same image can appear more
     * than once.
     */
    public final int[] imageResIds = {
            R.drawable.s1,
            R.drawable.s2,
            R.drawable.s3,
            R.drawable.s4,
            R.drawable.s5,
            R.drawable.s6,
            R.drawable.s7,
            R.drawable.s8 ,
            R.drawable.s9
    };

    /**
     * Replaced on every showAdOrNavigate call. showInterstitialAd calls show on it without a null
     * check, so it is only usable after showAdOrNavigate has run at least once.
     */
    public Dialog loadingDialog;
    /**
     * Holds the last interstitial that loaded. It is cleared to null when the primary load fails,
     * before the fallback unit is tried.
     */
    public InterstitialAd interstitialAd;
    /**
     * Navigation requests consumed by proceedAfterAd, which acts on every one that is true and
     * then resets all three. onBackPressed sets only exitPending. The fields are public, so
     * listeners given this activity can set them.
     */
    public boolean openRoomPending = false;
    public boolean openAdvicePending = false;
    public boolean exitPending = false;

    // Owner of an interstitial load: the screen and the Activity that showInterstitialAd got.
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * The anonymous subclass in showInterstitialAd passes itself to AdviceAdCallback, so these
         * two fields are how that callback reaches the screen and the activity that started the
         * load.
         */
        public final AdviceActivity screen;
        public final Activity activity;

        public InterstitialLoadCallback(AdviceActivity screen, Activity activity) {
            this.screen = screen;
            this.activity = activity;
        }
    }

    /**
     * Loads an interstitial for the unit ID stored under "ADMOB_INTERSTITIAL" (empty string when
     * absent) while the loading dialog covers the screen. onAdLoaded dismisses the dialog; the
     * failure path below does not.
     */
    public void showInterstitialAd(Activity activity) {
        loadingDialog.show();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        SharedPreferences userPrefs1 = activity.getSharedPreferences("USER_PREFS", MODE_PRIVATE);

        String googleInterstitialAdUnitId = userPrefs1.getString("ADMOB_INTERSTITIAL", "");

        InterstitialAd.load(activity, googleInterstitialAdUnitId, adRequest, new InterstitialLoadCallback(AdviceActivity.this, activity) {

            @Override
            public void onAdFailedToLoad(@NonNull AdLoadError loadError) {
                // Drops any earlier ad so the field does not point at an old interstitial while
                // the fallback unit loads. The ADX unit ID comes through PrefsHelper from the same
                // "USER_PREFS" file.
                interstitialAd = null;

                // Fall back to the ADX interstitial unit
                AdRequest.Builder adxBuilder = new AdRequest.Builder();
                AdRequest adxRequest = new AdRequest(adxBuilder);
                String adxInterstitialAdUnitId = PrefsHelper.getString(activity, "USER_PREFS", MODE_PRIVATE, "ADX_INTERSTITIAL", "");
                InterstitialAd.load(activity, adxInterstitialAdUnitId, adxRequest, new FallbackInterstitialCallback(AdviceActivity.this, activity));
            }

            @Override
            public void onAdLoaded(@NonNull Object loadedAd) {
                // The dialog is dismissed before showing so it does not stay over the ad.
                // AdState.adShowing is set before show is called. The full-screen callback is
                // registered after show and receives this load callback, which carries the screen
                // and activity.
                InterstitialAd ad = (InterstitialAd) loadedAd;
                loadingDialog.dismiss();
                interstitialAd = ad;
                AdState.adShowing = true;

                ad.show(activity);

                ad.setFullScreenContentCallback(new AdviceAdCallback(this));
            }
        });
    }

    /**
     * Chooses between an interstitial and immediate navigation. In "timer" mode, matched
     * case-insensitively, it compares the seconds elapsed since a stored open time with a
     * threshold. In any other mode, including an empty or missing type, it counts calls instead.
     */
    public final void showAdOrNavigate(Activity activity) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // A fresh non-cancelable, titleless dialog with a transparent window background replaces
        // the previous one on each call. The old one is dismissed first so it cannot stay on
        // screen once nothing refers to it.
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_loading);

        SharedPreferences userPrefs1 = activity.getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = userPrefs1.edit();

        String adType = userPrefs1.getString("ADVERTISEMENT_TYPE", "");

        if (adType.equalsIgnoreCase("timer")) {
            // Epoch seconds, cast to int to match the stored open time. Example: stored 1000, now
            // 1030, ADVERTISEMENT_TIME "20" gives a difference of 30, which is at least 20, so an
            // ad loads; at 1015 the difference is 15 and proceedAfterAd runs directly. With no
            // open time stored, the default 0 makes the difference the full epoch seconds, so any
            // small threshold is met. This method never writes ADVERTISEMENT_OPEN_TIME.
            long currentTimeInMillis = System.currentTimeMillis();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeInMillis);
            int currentTimeInSeconds = (int) seconds;

            int time = userPrefs1.getInt("ADVERTISEMENT_OPEN_TIME", 0);
            long timeDiff = currentTimeInSeconds - time;

            String adTime = userPrefs1.getString("ADVERTISEMENT_TIME", "");
            // Integer.parseInt throws NumberFormatException when the stored threshold is absent
            // (default "") or not numeric. The same holds for ADVERTISEMENT_CLICK below, so both
            // keys must hold numbers before this runs.
            int adTimeValue = Integer.parseInt(adTime);

            if (timeDiff >= adTimeValue) {
                showInterstitialAd( activity);
            } else {
                proceedAfterAd();
            }
        } else {
            // Example with ADVERTISEMENT_CLICK "3": counts 0, 1 and 2 navigate directly, and the
            // fourth call sees 3 and loads an ad. The counter is not reset here, so every later
            // call also takes the ad path.
            int clickCount = userPrefs1.getInt("ADVERTISEMENT_OPEN_CLICK", 0);

            String clickPrefs = userPrefs1.getString("ADVERTISEMENT_CLICK", "");
            int clickPrefsValue = Integer.parseInt(clickPrefs);

            if (clickCount >= clickPrefsValue) {
                showInterstitialAd( activity);
            } else {
                proceedAfterAd();
            }

            // Increments after either branch, even when proceedAfterAd has already called finish.
            // apply writes asynchronously. Timer mode never touches this counter.
            editor1.putInt("ADVERTISEMENT_OPEN_CLICK", userPrefs1.getInt("ADVERTISEMENT_OPEN_CLICK", 0) + 1).apply();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull throws if the theme supplies no action bar, so this activity needs a
        // theme that has one.
        Objects.requireNonNull(getSupportActionBar()).hide();

        SharedPreferences userPrefs1 = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);


        // Only the text "true", in any case, selects the alternate layout. Both layouts must
        // define every id looked up below, since each result is used without a null check.
        if (userPrefs1.getString("VIOLATION_FLAG", "").equalsIgnoreCase("true")) {
            setContentView(R.layout.activity_advice2);

        } else {
            setContentView(R.layout.activity_advice);
        }
        // The ads SDK is initialised on every create, before the views are filled, with an
        // InitCallback that holds this activity.
        MobileAds.initialize(this,  ( new InitCallback(this)));

        // Ánh xạ các view từ layout
        AppCompatTextView textView_01 = findViewById(R.id.textView1);
        AppCompatTextView textView_02 = findViewById(R.id.textView2);
        AppCompatTextView textView_03 = findViewById(R.id.textView3);
        AppCompatTextView textView_04 = findViewById(R.id.textView4);
        AppCompatTextView textView_05 = findViewById(R.id.textView5);
        AppCompatTextView textView_06 = findViewById(R.id.textView6);
        AppCompatTextView textView_07 = findViewById(R.id.textView7);
        AppCompatTextView textView_08 = findViewById(R.id.textView8);
        AppCompatTextView textView_09 = findViewById(R.id.textView9);
        AppCompatTextView textView_10 = findViewById(R.id.textView10);

        AppCompatButton btnGetStart = findViewById(R.id.btnGetStart);
        AppCompatImageView imv_1 = findViewById(R.id.imageView1);
        AppCompatImageView imv_2 = findViewById(R.id.imageView2);
        AppCompatImageView imv_3 = findViewById(R.id.imageView3);
        // Khởi tạo đối tượng Random
        Random random = new Random();

        // Lấy ngẫu nhiên một phần tử từ mảng văn bản
        String randomHeadline = headlines[random.nextInt(headlines.length)];
        textView_01.setText(randomHeadline);

        String randomLabel = bodyTexts[random.nextInt(bodyTexts.length)];
        textView_02.setText(randomLabel);

        String randomDescription = longDescriptions[random.nextInt(longDescriptions.length)];
        textView_03.setText(randomDescription);

        String randomSubtitle = subtitles[random.nextInt(subtitles.length)];
        textView_04.setText(randomSubtitle);

        String randomTitle = titles[random.nextInt(titles.length)];
        textView_05.setText(randomTitle);

        String randomTagline = taglines[random.nextInt(taglines.length)];
        textView_06.setText(randomTagline);

        String randomTitle2 = titles[random.nextInt(titles.length)];
        textView_07.setText(randomTitle2);

        String randomTagline2 = taglines[random.nextInt(taglines.length)];
        textView_08.setText(randomTagline2);

        String randomTitle3 = titles[random.nextInt(titles.length)];
        textView_09.setText(randomTitle3);

        String randomTagline3 = taglines[random.nextInt(taglines.length)];
        textView_10.setText(randomTagline3);

        int randomImageResId = imageResIds[random.nextInt(imageResIds.length)];
        imv_1.setImageResource(randomImageResId);

        int randomImageResId2 = imageResIds[random.nextInt(imageResIds.length)];
        imv_2.setImageResource(randomImageResId2);

        int randomImageResId3 = imageResIds[random.nextInt(imageResIds.length)];
        imv_3.setImageResource(randomImageResId3);

        // Thiết lập sự kiện onClick cho nút GetStart
        btnGetStart.setOnClickListener(new GetStartClickListener(this));


        ConstraintLayout card1 = findViewById(R.id.mcv_1);
        card1.setOnClickListener(new Card1ClickListener(this));

        ConstraintLayout card2 = findViewById(R.id.mcv_2);
        card2.setOnClickListener(new Card2ClickListener(this, 0));

        ConstraintLayout card3 = findViewById(R.id.mcv_3);
        card3.setOnClickListener(new Card3ClickListener(this, 0));
    }


    /**
     * Handles pending requests in a fixed order: the room screen with extra ChooseType set to
     * FreeCall, then AdviceActivity1, then back. Forward moves slide in from the right; the back
     * move slides in from the left.
     */
    public final void proceedAfterAd() {
        if (openRoomPending) {
            Intent intent = new Intent( AdviceActivity.this, RoomActivity.class);
            intent.putExtra("ChooseType", "FreeCall");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        if (openAdvicePending) {
            startActivity(new Intent( AdviceActivity.this, AdviceActivity1.class));
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        if (exitPending) {
            // Calls the superclass handler directly. Calling onBackPressed here would re-enter the
            // override below and send the user through the ad check again.
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // Clearing only after all checks means each request runs at most once, and a later call
        // with no flag set does nothing.
        openRoomPending = false;
        openAdvicePending = false;
        exitPending = false;
    }

    @Override
    public void onBackPressed() {
        // Back is not handled at once. Only the exit flag is recorded, the ad check decides
        // whether an interstitial comes first, and the actual back navigation happens in
        // proceedAfterAd.
        openRoomPending = false;
        openAdvicePending = false;
        exitPending = true;
        showAdOrNavigate(AdviceActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a new native banner load starts each time the screen returns to
        // the foreground. The three frames are looked up by id and passed without null checks.
        new NativeBannerAdLoader().loadAd(AdviceActivity.this, findViewById(R.id.qu_FrameLayout), findViewById(R.id.ad_FrameLayout), findViewById(R.id.ad_loading));
    }
}
