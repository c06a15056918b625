/*
 * Shows an advice screen whose text and images are picked at random from fixed arrays, and puts an
 * interstitial ad decision in front of each navigation. A tap or the back key first records the
 * intended destination in one of three pending flags, then checkAndShowAd checks counters and
 * thresholds stored in the "USER_PREFS" preferences. When the threshold is met, showInterstitial
 * loads an ad from the primary unit, falls back to the ADX unit on failure, and hands this screen
 * to the ad callbacks. Otherwise performPendingNavigation acts on the flags at once and clears
 * them, and a native banner is reloaded on every resume.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.NativeBannerAdLoader;
import unnamed.InterstitialAdLoadCallback;
import unnamed.AdRequest;
import unnamed.AdState;
import unnamed.AdLoadError;
import unnamed.AdviceAdxLoadCallback;
import unnamed.AdviceInitListener;
import unnamed.MobileAds;
import unnamed.InterstitialAd;
import unnamed.PrefsHelper;

public class AdviceActivity1 extends AppCompatActivity {
    /**
     * Spinner dialog that each checkAndShowAd call rebuilds on the Activity it is passed; it is
     * shown while an interstitial loads and dismissed when one arrives.
     */
    public Dialog loadingDialog;
    /**
     * Holds the most recently loaded primary interstitial, or null after a failed primary load.
     */
    public InterstitialAd interstitialAd;

    /**
     * Intended destinations: each click or back press sets exactly one of the three to true and
     * the others to false. performPendingNavigation resets all three after acting on them, but on
     * the ad path they stay set.
     */
    public boolean pendingFreeCall = false;
    public boolean pendingAdvice = false;
    public boolean pendingBack = false;

    // Owner of an interstitial load: the screen and the Activity that showInterstitial got.
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final AdviceActivity1 screen;
        public final Activity activity;

        /**
         * Keeps both references in final fields so the anonymous subclass in showInterstitial, and
         * the content callback it passes itself to, can reach the screen and the Activity.
         */
        public InterstitialLoadCallback(AdviceActivity1 screen, Activity activity) {
            this.screen = screen;
            this.activity = activity;
        }
    }

    /**
     * Requires checkAndShowAd to have built loadingDialog first, because the dialog is shown
     * without a null check. Loads an interstitial from the unit id stored under
     * ADMOB_INTERSTITIAL, and the dialog stays up until a load succeeds.
     */
    public void showInterstitial(Activity activity) {
        loadingDialog.show();
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);

        // The anonymous subclass carries this screen and the Activity, so both the failure retry
        // and the success show use the same Activity.
        InterstitialAd.load(activity, sharedPreferences.getString("ADMOB_INTERSTITIAL",""), adRequest, new InterstitialLoadCallback(AdviceActivity1.this, activity) {
            @Override
            public void onAdFailedToLoad(@NonNull AdLoadError adError) {
                // Clears any earlier ad so a failed load leaves no old one in the field. The
                // loading dialog is not dismissed here, and the ADX callback is given the screen
                // instead.
                interstitialAd = null;

                // Fall back to the ADX interstitial unit
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());

                // The second attempt uses the ADX_INTERSTITIAL unit id from the same preference
                // file, read through PrefsHelper. AdviceAdxLoadCallback handles its result and is
                // given this screen and Activity.
                InterstitialAd.load(activity, PrefsHelper.getString(activity,"USER_PREFS",MODE_PRIVATE,"ADX_INTERSTITIAL",""), adRequest, new AdviceAdxLoadCallback(AdviceActivity1.this, activity));
            }

            @Override
            public void onAdLoaded(@NonNull Object interstitialAd1) {

                // The loader reports a plain Object, so this cast assumes it delivers an
                // InterstitialAd; any other type throws ClassCastException.
                InterstitialAd mInterstitialAd = (InterstitialAd) interstitialAd1;
                loadingDialog.dismiss();
                interstitialAd = mInterstitialAd;

                // Sets the shared AdState.adShowing flag before show. The full-screen content
                // callback is attached only after show and is given this load callback, which
                // holds the screen.
                AdState.adShowing = true;
                mInterstitialAd.show(activity);
                mInterstitialAd.setFullScreenContentCallback(new AdviceAltAdCallback(this));
            }
        });
    }

    /**
     * Decides whether this navigation shows an interstitial or goes ahead at once. In "timer"
     * mode, matched case-insensitively, the ad is due once the seconds since
     * ADVERTISEMENT_OPEN_TIME reach ADVERTISEMENT_TIME. In any other mode, including an unset one,
     * it is due once the ADVERTISEMENT_OPEN_CLICK counter reaches ADVERTISEMENT_CLICK. Both
     * thresholds are stored as strings and must parse as integers, because the empty default makes
     * Integer.parseInt throw NumberFormatException.
     */
    public final void checkAndShowAd(Activity activity) {
        // Dismisses any dialog left from an earlier call before the field is replaced, since the
        // field only tracks the newest one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not cancelable, so the user cannot dismiss the spinner while the ad loads.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_loading);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (sharedPreferences.getString("ADVERTISEMENT_TYPE","").equalsIgnoreCase("timer")) {
            // Wall-clock seconds are narrowed to int so they can be compared with the int stored
            // under ADVERTISEMENT_OPEN_TIME.
            int currentTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

            int openTime = sharedPreferences.getInt("ADVERTISEMENT_OPEN_TIME",0);

            // Example: a current time of 1000 and a stored open time of 940 give 60 seconds
            // elapsed. With ADVERTISEMENT_TIME "45" the ad loads; with "90" navigation happens at
            // once. This method never updates the open time.
            int addTime = currentTime - openTime;
            if (addTime>=Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_TIME",""))){
                showInterstitial(activity);
            } else {
                performPendingNavigation();
            }
        } else {
            // Example: a counter of 3 with ADVERTISEMENT_CLICK "3" loads an ad, and the counter is
            // then written as 4. Nothing in this method resets the counter, so once it reaches the
            // threshold every later call in this mode also loads an ad.
            if (sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK",0) >= Integer.parseInt(sharedPreferences.getString("ADVERTISEMENT_CLICK",""))) {
                showInterstitial(activity);
            } else  {
                performPendingNavigation();
            }
            // The increment runs after the decision, so the comparison uses the count from before
            // this click. apply writes it asynchronously, and only click mode counts at all.
            editor.putInt("ADVERTISEMENT_OPEN_CLICK", sharedPreferences.getInt("ADVERTISEMENT_OPEN_CLICK",0)+1).apply();
        }
    }

    /**
     * Pools for the random screen text; titles, descriptions, longDescriptions and taglines each
     * hold seven entries.
     */
    public final String[] titles = {
            "Live Chat Video Streaming",

            "Live Video Chat Hot Girl",

            "Video Live Streaming",

            "Video Call Random Chat - Live Talk and Video Call",

            "Hot Girl With Live Video",

            "You can chat with strangers from different countries.",

            "Live Chat - Hot Video Chat"
    };

    public final String[] descriptions = {
            "Live Chat Video Streaming",

            "Looking foe sexy girl live chat, DJ Dance Show, Talk. Here are some hot girl that you have to follow on.",

            "Placing a video call is pretty simple. First, tap the contact you want to talk to, and then tap the video camera icon to the right of their name.",

            "Meet Sexy Girl Live Video Chat",

            "Livettalk is a new friend discovery app through video chats.",

            "Social live chat app can go live chat online, live stream and make new friends.",

            "Show your talent. Watch Live Stream. Meet People & Make Friends!"
    };

    public final String[] longDescriptions = {
            "Live Chat Video Streaming",

            "Video live-Social android live video chat . Meet a new friend, talk and chat with hot singles people with vlive chat  app. For more information about each live chat app, please click one of the app listed more. Discover attractive sexy girl and handsome man ,share your passion.This app is designed for Android and iOS. The Vlive very famous in UK,USA,France and Asian Such as indonesian ," +
                    "thailand,malaysian,This very simple to use app enables an individual to swipe left or to like or spread someone, like you would in Tinder just. Normally you can find out more app look like nonolive such as Live me, bigo Live," +
                    "tutu Live, kitty live, voovlive and much more." +
                    "You can download and find out Vlive on google play store." +
                    "We recommend you to download it."+
                    "This application download is free",

            "Mogo is a new live video chat social network and that I recommend to download and use it. Super hit live chat app." +
                    "Today,Download on google play store." +
                    "Near by meet new friends. This app enables you to find visitors to talk to-you can either join a public chat room." +
                    "You can send images, videos, animations, voice and video messages to your friends with Video Chat. Get with friends and family on video together, make group video calls, group stickers and messaging."+
                    "Today start saving money, because you can just connect to friends and family by inviting them to become listed on now." +
                    "Download Free on google play store." +
                    "We Recommend it",

            "Memba Live Video Streaming Chat .We recommened app for live chat today.This app offers a simple way to meet people online. Live Join WIth VJ Hot Girl Streaming. Meet new friend.The best app for joining along with the millions of other daters downloading. You can contact and receive messages for free.Join chat with VJ dance girl,Talk,Chat ,Share experience life.Including options such as being notified if someone interest in you.You can make free video calls, voice calls, and send text messages to anyone and get connected with friends and family. Looking for a playmate? It\\'s free to join and set up a profile.You\\'ll find the basic information requested on any online " +
                    " service, like age preferences, physical attributes, and lifestyle habits. Download free on google play store.We Recommend it.5 Stars live chat video streaming app.",

            "Drug Welcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they\u2019re on mobile. Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store. " +
                    " Live Me is a live stream video app where you can interact with VJs through broadcasting. You can show your talents through live streaming and grow your fan club. " +
                    " you can chat with broadcasters near you and send virtual gifts to grab their attention. All the interaction is real time." +
                    " Main Features" +
                    " - chat and Live Anywhere that you want" +
                    " - Free to download and use with smartphone (iPhone or Android)" +
                    " - Easy to get started with no profile creation or photos to take." +
                    " - Join and chat together" +
                    " - Meet new friends and enjoy with them" +
                    " - Lots of Event for everyone celebrities awaiting you" +
                    " - Earn money, just exchange your gifts" +
                    " - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star" +
                    " - Special live stream private room" +
                    " You can find out this app on google play store. We Recommend it",

            "Live video chat app download.Looking for a playmate?If you are lonely and looking for someone chat online live video and talk.We are recommended the best app for streaming live girl chat for android. Discover more and more sexy girl live chat with her or meet nice guy to talk.Today Live video chat very popular in Asian ,Europe and USA. This app will recommended and bring you to the best app for live chat video with single hot girl. Download free video calls and chat for Android.Chat with new friends around you,Join Chat Reoom, and meeting locals, then find their loves!",

            "Just a simple step to have parlor chat with a random video call from all over the world. With the intention to be a good online random live call and video call community. You can make video call and live talk with those people from various places. You will feel like in 1-on-1 chat rooms. Have fun and relax on this social platform. Streamers from different regions, You can chat with strangers from different countries."
    };

    public final String[] taglines = {
            "Live Chat Video Streaming",

            "Meet Sexy Girl Live Video Chat",

            "Hot Sexy Girl Live Video Chat",

            "Meet Hpt Girl Live Chat Advice",

            "This app is totally free to use",

            "Meet new people all over the world",

            "Enjoy Live CHAT!",

    };

    /**
     * shortTitles, subtitles and imageResources each hold nine entries and fill the three card
     * rows. Each row draws its title, subtitle and image with separate random indexes, so they
     * need not match and may repeat across rows.
     */
    public final String[] shortTitles = {
            "Advice To Couple",

            "Live Stranger App",

            "Video Chat",

            "Live Video Chat",

            "Inside Live",

            "VLive Chat",

            "Live Girls",

            "Video Streaming",

            "Voov Video"
    };

    public final String[] subtitles = {
            "want to make new friend",

            "40 years above",

            "Video Streaming",

            "Streaming Mong Live Chat",

            "Video Chat",

            "Social Live Broadcasting",

            "Chat & Stranger",

            "Random Video Call",

            "Chat Live"
    };

    public final int[] imageResources = {
            R.drawable.s1,
            R.drawable.s2,
            R.drawable.s3,
            R.drawable.s4,
            R.drawable.s5,
            R.drawable.s6,
            R.drawable.s7,
            R.drawable.s8,
            R.drawable.s9
    };

    /**
     * Picks the layout from VIOLATION_FLAG but looks up the same view ids either way. Both
     * activity_advice3 and activity_advice1 must therefore contain every id used below, or the
     * calls on null views throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull turns a theme without a support action bar into an immediate
        // NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).hide();

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);

        if (sharedPreferences.getString("VIOLATION_FLAG","").equalsIgnoreCase("true")) {
            setContentView(R.layout.activity_advice3);
        } else {
            setContentView(R.layout.activity_advice1);
        }

        // Starts ad SDK initialization with a listener that is given this Activity; the view setup
        // below does not wait for it.
        MobileAds.initialize(this, new AdviceInitListener(this));

        TextView tv1 = findViewById(R.id.textView1);
        TextView tv2 = findViewById(R.id.textView2);
        TextView tv3 = findViewById(R.id.textView3);
        TextView tv4 = findViewById(R.id.textView4);
        TextView tv5 = findViewById(R.id.textView5);
        TextView tv6 = findViewById(R.id.textView6);
        TextView tv7 = findViewById(R.id.textView7);
        TextView tv8 = findViewById(R.id.textView8);
        TextView tv9 = findViewById(R.id.textView9);
        TextView tv10 = findViewById(R.id.textView10);
        Button btnGetStart = findViewById(R.id.btnGetStart);
        ImageView iv1 = findViewById(R.id.imageView1);
        ImageView iv2 = findViewById(R.id.imageView2);
        ImageView iv3 = findViewById(R.id.imageView3);
        ViewGroup mcv1 = findViewById(R.id.mcv_1);
        ViewGroup mcv2 = findViewById(R.id.mcv_2);
        ViewGroup mcv3 = findViewById(R.id.mcv_3);

        // Each setText draws a fresh index bounded by that array's own length, so arrays of
        // different sizes stay in range.
        Random random = new Random();
        tv1.setText(titles[random.nextInt(titles.length)]);
        tv2.setText(descriptions[random.nextInt(descriptions.length)]);
        tv3.setText(longDescriptions[random.nextInt(longDescriptions.length)]);
        tv4.setText(taglines[random.nextInt(taglines.length)]);
        tv5.setText(shortTitles[random.nextInt(shortTitles.length)]);
        tv6.setText(subtitles[random.nextInt(subtitles.length)]);
        tv7.setText(shortTitles[random.nextInt(shortTitles.length)]);
        tv8.setText(subtitles[random.nextInt(subtitles.length)]);
        tv9.setText(shortTitles[random.nextInt(shortTitles.length)]);
        tv10.setText(subtitles[random.nextInt(subtitles.length)]);
        iv1.setImageResource(imageResources[random.nextInt(imageResources.length)]);
        iv2.setImageResource(imageResources[random.nextInt(imageResources.length)]);
        iv3.setImageResource(imageResources[random.nextInt(imageResources.length)]);

        // All four clickable views share one handler that branches on the view id.
        btnGetStart.setOnClickListener(this::onClick);
        mcv1.setOnClickListener(this::onClick);
        mcv2.setOnClickListener(this::onClick);
        mcv3.setOnClickListener(this::onClick);
    }

    /**
     * Records where to go based on which view was tapped, then leaves the actual move to
     * checkAndShowAd. All three card rows lead to the same free-call destination.
     */
    private void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnGetStart) {
            pendingFreeCall = false;
            pendingAdvice = true;
            pendingBack = false;
        } else if (id == R.id.mcv_1) {
            pendingFreeCall = true;
            pendingAdvice = false;
            pendingBack = false;
        } else if (id == R.id.mcv_2) {
            pendingFreeCall = true;
            pendingAdvice = false;
            pendingBack = false;
        } else if (id == R.id.mcv_3) {
            pendingFreeCall = true;
            pendingAdvice = false;
            pendingBack = false;
        }

        // Runs on every click, even for an id that matches no branch; in that case the flags keep
        // their previous values.
        checkAndShowAd(AdviceActivity1.this);
    }

    /**
     * Acts on whichever pending flags are set, then clears all three so a later ad-free path
     * cannot replay an old choice. The two forward branches finish this Activity, so it is not on
     * the back stack afterwards.
     */
    public final void performPendingNavigation() {
        if (pendingFreeCall) {
            Intent intent = new Intent(AdviceActivity1.this, RoomActivity.class);
            intent.putExtra("ChooseType", "FreeCall");
            startActivity(intent);
            finish();
            // overridePendingTransition is called after startActivity and finish so the slide
            // animation applies to this transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        if (pendingAdvice) {
            Intent intent = new Intent(AdviceActivity1.this,AdviceActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }

        if (pendingBack) {
            // Calls the superclass directly because this class's own onBackPressed only sets a
            // flag and goes through the ad check; calling it would loop back here.
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        }

        pendingFreeCall = false;
        pendingAdvice = false;
        pendingBack = false;
    }

    /**
     * Back goes through the same ad check as the buttons, so pressing back can load an
     * interstitial before the screen closes.
     */
    @Override
    public void onBackPressed() {
        pendingFreeCall = false;
        pendingAdvice = false;
        pendingBack = true;

        checkAndShowAd(AdviceActivity1.this);
    }

    /**
     * A new loader is created on each resume, so the banner is requested again every time the
     * screen returns to the foreground and fills the three frame views looked up by id.
     */
    @Override
    public void onResume() {
        super.onResume();

        NativeBannerAdLoader adBannerFactory = new NativeBannerAdLoader();
        adBannerFactory.loadAd(this, findViewById(R.id.qu_FrameLayout), findViewById(R.id.ad_FrameLayout), findViewById(R.id.ad_loading));
    }
}
