/*
 * Drives the premium, room and advice screens through a click-mode ad gate. It checks which screen
 * each press opens and which ChooseType extra it carries, and it reads the
 * ADVERTISEMENT_OPEN_CLICK counter and the ADVERTISEMENT_OPEN_TIME stamp in shared preferences to
 * tell whether an ad was shown. Each test first waits for the stub server's config to arrive, then
 * clicks a button, drains the main looper and reads the started intent from the activity's shadow.
 * The last test calls the failure path of the ad callbacks directly instead of loading an ad.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity1;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceAdCallback;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceAltAdCallback;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PremiumCallActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.RoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdError;
import unnamed.AdState;

public class CallScreensTest extends AppTest {

    private static SharedPreferences prefs() {
        // This is the same preferences file where the app stores the fetched config and the ad
        // counters.
        return RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
    }

    // The fetched config first, then a click gate that lets the next navigation pass without an ad.
    @Before
    public void gateOpen() throws InterruptedException {
        // Waits until the stub server's config has been written, because the gate settings below
        // would otherwise be overwritten when the config arrives later.
        assertTrue(waitFor(() -> prefs().getString("ADMOB_INTERSTITIAL", "").equals("admob-interstitial")));
        // commit() writes synchronously, so the gate values are in place before any activity is
        // built.
        prefs().edit().putString("ADVERTISEMENT_TYPE", "click").putString("ADVERTISEMENT_CLICK", "1")
                .putInt("ADVERTISEMENT_OPEN_CLICK", 0).putInt("ADVERTISEMENT_OPEN_TIME", 0).commit();
    }

    /**
     * Clicks the view, drains the looper so that posted ad callbacks and the navigation they
     * trigger run, and returns the next started intent, or null if nothing was started.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null intent fails with a NullPointerException here, and a null chooseType asserts that the
     * extra is absent.
     */
    private static void assertRoute(Intent intent, Class<?> target, String chooseType) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
        assertEquals(chooseType, intent.getStringExtra("ChooseType"));
    }

    @Test
    public void premiumButtonShowsTheAdThenOpensThePremiumRoom() {
        PremiumCallActivity premium = Robolectric.buildActivity(PremiumCallActivity.class).setup().get();
        // A stamped ADVERTISEMENT_OPEN_TIME shows that an ad was shown and closed before the
        // premium room opened.
        assertRoute(click(premium, R.id.btnPremium), RoomActivity.class, "PremiumCall");
        assertTrue(prefs().getInt("ADVERTISEMENT_OPEN_TIME", 0) > 0);
    }

    @Test
    public void premiumBackGoesThroughTheAdAndThenCloses() {
        PremiumCallActivity premium = Robolectric.buildActivity(PremiumCallActivity.class).setup().get();
        // Back is routed through the gate first, so the screen stays open and the counter goes
        // from 0 to 1.
        premium.onBackPressed();
        assertFalse(premium.isFinishing());
        assertEquals(1, prefs().getInt("ADVERTISEMENT_OPEN_CLICK", 0));
        // After the looper drains, the ad's close finishes the screen, resets the counter to 0 and
        // stamps the time.
        idle();
        assertTrue(premium.isFinishing());
        assertEquals(0, prefs().getInt("ADVERTISEMENT_OPEN_CLICK", -1));
        assertTrue(prefs().getInt("ADVERTISEMENT_OPEN_TIME", 0) > 0);
    }

    // Counter at the threshold and no AdMob fill: the ADX ad shows, and its close opens the call.
    @Test
    public void roomStartPassesTheAdOnToConnect() {
        // An empty AdMob unit leaves only the ADX unit to load.
        prefs().edit().putInt("ADVERTISEMENT_OPEN_CLICK", 1).putString("ADMOB_INTERSTITIAL", "").commit();
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class,
                new Intent().putExtra("ChooseType", "FreeCall")).setup().get();
        // The intent carries no ChooseType extra, and the counter reset to 0 shows that the ad
        // path ran before navigation.
        assertRoute(click(room, R.id.btnStart), ConnectActivity.class, null);
        assertEquals(0, prefs().getInt("ADVERTISEMENT_OPEN_CLICK", -1));
    }

    @Test
    public void adviceCardsOpenTheFreeRoomAndStartOpensTheOtherAdvice() {
        // A threshold of 100 keeps the counter far below the gate, so every press here navigates
        // without an ad.
        prefs().edit().putString("ADVERTISEMENT_CLICK", "100").commit();
        // All three cards on both advice screens open the room as a free call.
        for (int card : new int[]{R.id.mcv_1, R.id.mcv_2, R.id.mcv_3}) {
            assertRoute(click(Robolectric.buildActivity(AdviceActivity.class).setup().get(), card), RoomActivity.class, "FreeCall");
            assertRoute(click(Robolectric.buildActivity(AdviceActivity1.class).setup().get(), card), RoomActivity.class, "FreeCall");
        }
        // Get Start crosses between the two advice screens in both directions.
        assertRoute(click(Robolectric.buildActivity(AdviceActivity.class).setup().get(), R.id.btnGetStart), AdviceActivity1.class, null);
        assertRoute(click(Robolectric.buildActivity(AdviceActivity1.class).setup().get(), R.id.btnGetStart), AdviceActivity.class, null);
    }

    // Both advice screens go on to the room when their ad fails to show.
    @Test
    public void adviceScreensGoOnWhenTheAdFailsToShow() {
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        // Puts the screen in the state left by a click whose navigation waits on an ad, with the
        // shared flag saying an ad is on screen.
        advice.openRoomPending = true;
        AdState.adShowing = true;
        // The callback chain is built by hand around the screen's own load callback, so the
        // show-failure path runs without any ad having loaded.
        new AdviceAdCallback(new AdviceActivity.InterstitialLoadCallback(advice, advice))
                .onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertRoute(shadowOf(advice).getNextStartedActivity(), RoomActivity.class, "FreeCall");
        // The failure path clears the shared flag as well as continuing the navigation.
        assertFalse(AdState.adShowing);

        AdviceActivity1 advice1 = Robolectric.buildActivity(AdviceActivity1.class).setup().get();
        advice1.pendingFreeCall = true;
        AdState.adShowing = true;
        new AdviceAltAdCallback(new AdviceActivity1.InterstitialLoadCallback(advice1, advice1))
                .onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertRoute(shadowOf(advice1).getNextStartedActivity(), RoomActivity.class, "FreeCall");
        assertFalse(AdState.adShowing);
    }
}
