/*
 * Tests the get-start, choose, free call and exit screens and the interstitial gate they share.
 * Setup waits for the stub server's config, then sets click mode with a threshold of "3", the
 * counter at 0 and the normal layout. The GATED table drives eachScreenGoesOn, which builds each
 * screen, presses its button and checks the destination. Its before and after hooks arm the
 * counters and then check how the ad outcome changed them. Other tests cover the counter below the
 * threshold, both ad units failing, a failed show, timer mode, the violation layout, the rate,
 * share and privacy intents, and the exit screen.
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
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ChooseActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ChooseAdCallback;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ExitActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.FreeCallActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PrivacyActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.RoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import unnamed.AdError;
import unnamed.AdState;

/**
 * Get-start, exit, choose and free call screens, and the interstitial gate they share.
 */
public class MainScreensTest extends AppTest {
    // Each gated screen: its button and where the button leads.
    private static final Object[][] GATED = {
            {GetStartActivity.class, R.id.btnGetStart, ChooseActivity.class},
            {ChooseActivity.class, R.id.btnFreeCall, FreeCallActivity.class},
            {FreeCallActivity.class, R.id.btnStart, AdviceActivity.class},
    };
    /**
     * This holds the same USER_PREFS file that the app reads its config and ad counters from.
     */
    private SharedPreferences prefs;

    @Before
    public void configArrived() throws InterruptedException {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        assertTrue(waitFor(() -> prefs.getString("ADMOB_INTERSTITIAL", "").equals("admob-interstitial")));
        // Threshold 3 with counter 0 keeps single presses below the gate, and a VIOLATION_FLAG of
        // "false" selects the normal layout.
        prefs.edit().putString("ADVERTISEMENT_TYPE", "click").putString("ADVERTISEMENT_CLICK", "3")
                .putInt("ADVERTISEMENT_OPEN_CLICK", 0).putString("VIOLATION_FLAG", "false").commit();
    }

    private static int now() {
        // Returns whole seconds since the epoch as an int, the same unit that
        // ADVERTISEMENT_OPEN_TIME is stored in. The tests compare against it with a few seconds of
        // slack.
        return (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    // Clicks the gated button of each screen and checks it goes on with no ad or dialog left.
    @SuppressWarnings("unchecked")
    private void eachScreenGoesOn(Runnable before, Runnable after) {
        for (Object[] screen : GATED) {
            before.run();
            // The table holds Objects, so each row is cast back in order: activity class, button
            // id, then target class.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            assertOpens((Class<?>) screen[2], click(activity, (Integer) screen[1]));
            // getLatestDialog is null when no dialog was ever shown, and that also counts as no
            // dialog left.
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertFalse(AdState.adShowing);
            after.run();
        }
    }

    @Test
    public void getStartOpensChooseAndBackOpensExit() {
        GetStartActivity start = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        assertOpens(ChooseActivity.class, click(start, R.id.btnGetStart));
        // Back on get-start opens the exit screen and leaves get-start itself open.
        start.onBackPressed();
        assertOpens(ExitActivity.class, shadowOf(start).getNextStartedActivity());
        assertFalse(start.isFinishing());
    }

    @Test
    public void freeCallGoesThroughAdviceToTheRoom() {
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        Intent freeCall = click(choose, R.id.btnFreeCall);
        assertOpens(FreeCallActivity.class, freeCall);
        // Each started intent is passed to the next buildActivity, so each screen receives the
        // extras that the one before it set.
        Intent advice = click(Robolectric.buildActivity(FreeCallActivity.class, freeCall).setup().get(), R.id.btnStart);
        assertOpens(AdviceActivity.class, advice);
        Intent room = click(Robolectric.buildActivity(AdviceActivity.class, advice).setup().get(), R.id.mcv_1);
        assertOpens(RoomActivity.class, room);
        assertEquals("FreeCall", room.getStringExtra("ChooseType"));
    }

    @Test
    public void backOfChooseAndFreeCallPassesTheGateAndCloses() {
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        // Each back press counts as a gated press: the counter goes from 0 to 1 to 2, stays below
        // 3, shows no ad, and both screens finish directly.
        choose.onBackPressed();
        FreeCallActivity freeCall = Robolectric.buildActivity(FreeCallActivity.class).setup().get();
        freeCall.onBackPressed();
        assertTrue(choose.isFinishing());
        assertTrue(freeCall.isFinishing());
        assertEquals(2, prefs.getInt("ADVERTISEMENT_OPEN_CLICK", 0));
    }

    @Test
    public void underTheClickThresholdNoAdAndTheCounterGrows() {
        // Counter 1 is below threshold 3, so the click passes with no ad, OPEN_TIME stays 0 and
        // the counter rises to 2.
        prefs.edit().putInt("ADVERTISEMENT_OPEN_CLICK", 1).commit();
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        assertOpens(FreeCallActivity.class, click(choose, R.id.btnFreeCall));
        assertEquals(0, prefs.getInt("ADVERTISEMENT_OPEN_TIME", 0));
        assertEquals(2, prefs.getInt("ADVERTISEMENT_OPEN_CLICK", 0));
    }

    @Test
    public void atTheClickThresholdTheAdShowsAndItsCloseStampsResetsAndNavigates() {
        // Each screen's own load callback, then (AdMob unit empty) its ADX callback.
        for (String admob : new String[]{"admob-interstitial", ""}) {
            // Counter 3 equals the threshold, so the ad shows. Its close must reset the counter to
            // 0 and stamp OPEN_TIME within five seconds of now.
            eachScreenGoesOn(() -> prefs.edit().putString("ADMOB_INTERSTITIAL", admob)
                    .putInt("ADVERTISEMENT_OPEN_CLICK", 3).putInt("ADVERTISEMENT_OPEN_TIME", 0).commit(), () -> {
                assertEquals(0, prefs.getInt("ADVERTISEMENT_OPEN_CLICK", -1));
                assertTrue(now() - prefs.getInt("ADVERTISEMENT_OPEN_TIME", 0) <= 5);
            });
        }
    }

    @Test
    public void bothAdUnitsFailingStillNavigates() {
        // When neither unit loads, the screen still navigates, the counter goes from 3 to 4 rather
        // than being reset, and OPEN_TIME stays 0.
        eachScreenGoesOn(() -> prefs.edit().putString("ADMOB_INTERSTITIAL", "").putString("ADX_INTERSTITIAL", "")
                .putInt("ADVERTISEMENT_OPEN_CLICK", 3).commit(), () -> {
            assertEquals(0, prefs.getInt("ADVERTISEMENT_OPEN_TIME", 0));
            assertEquals(4, prefs.getInt("ADVERTISEMENT_OPEN_CLICK", 0));
        });
    }

    // An ad that loads but fails to show leaves no ad flag behind, keeps the counters and goes on.
    @Test
    public void aFailedShowStillNavigates() {
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        // Marks the screen as waiting to open free call once the ad is gone, which is the state a
        // gated click leaves behind.
        choose.pendingFreeCall = true;
        AdState.adShowing = true;
        new ChooseAdCallback(new ChooseActivity.InterstitialLoadCallback(choose, choose))
                .onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertOpens(FreeCallActivity.class, shadowOf(choose).getNextStartedActivity());
        assertFalse(AdState.adShowing);
        // OPEN_TIME stays 0 because only a shown and closed ad stamps it.
        assertEquals(0, prefs.getInt("ADVERTISEMENT_OPEN_TIME", 0));
    }

    @Test
    public void timerModeShowsTheAdOnlyAfterAdvertisementTime() {
        // Timer mode with 30 seconds: the last ad was 10 seconds ago, so no ad shows, the stamp is
        // left alone and the click counter stays at 5.
        prefs.edit().putString("ADVERTISEMENT_TYPE", "timer").putString("ADVERTISEMENT_TIME", "30")
                .putInt("ADVERTISEMENT_OPEN_CLICK", 5).putInt("ADVERTISEMENT_OPEN_TIME", now() - 10).commit();
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        assertOpens(FreeCallActivity.class, click(choose, R.id.btnFreeCall));
        assertTrue(now() - prefs.getInt("ADVERTISEMENT_OPEN_TIME", 0) >= 10);
        assertEquals(5, prefs.getInt("ADVERTISEMENT_OPEN_CLICK", 0));

        // A stamp 40 seconds old is past the 30-second limit, so the ad shows, OPEN_TIME is
        // stamped again and the counter is reset to 0 as well.
        prefs.edit().putInt("ADVERTISEMENT_OPEN_TIME", now() - 40).commit();
        assertOpens(FreeCallActivity.class, click(choose, R.id.btnFreeCall));
        assertTrue(now() - prefs.getInt("ADVERTISEMENT_OPEN_TIME", 0) <= 5);
        assertEquals(0, prefs.getInt("ADVERTISEMENT_OPEN_CLICK", -1));
    }

    @Test
    public void violationFlagShowsTheOtherLayoutWhoseButtonsWork() {
        // An upper-case "TRUE" still switches get-start and choose to their other layouts.
        prefs.edit().putString("VIOLATION_FLAG", "TRUE").commit();
        GetStartActivity start = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        assertEquals(View.GONE, start.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.linearLayout2).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.relativeLayout2).getVisibility());
        assertOpens(ChooseActivity.class, click(start, R.id.btnGetStart1));

        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        assertEquals(View.GONE, choose.findViewById(R.id.constraint).getVisibility());
        assertOpens(FreeCallActivity.class, click(choose, R.id.btnFreeCall1));
    }

    @Test
    public void rateShareAndPrivacyIntents() {
        GetStartActivity start = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        String id = start.getPackageName();
        // The rate button builds a market: URI for this app's own package.
        assertEquals("market://details?id=" + id, click(start, R.id.btn_rate).getDataString());

        // Share wraps a plain-text send intent in a chooser, and the inner intent travels in
        // EXTRA_INTENT.
        Intent chooser = click(start, R.id.btn_share1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + id));

        Intent privacy = click(start, R.id.btn_pp);
        assertOpens(PrivacyActivity.class, privacy);
        // The privacy screen receives its link from the app's string resource.
        assertEquals(start.getString(R.string.privacy_policy_link), privacy.getStringExtra("Privacy_Link"));

        // Without a market app the store page opens in the browser.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, an intent that no activity resolves throws instead of being
        // recorded. The market intent therefore fails, and only the browser intent registered
        // above can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web.getDataString(), click(start, R.id.btn_rate1).getDataString());
    }

    @Test
    public void exitYesLeavesTheAppAndBackStays() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Back on the exit screen does not close it; only the Yes button finishes it.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btnGetYES).performClick();
        assertTrue(exit.isFinishing());
    }
}
