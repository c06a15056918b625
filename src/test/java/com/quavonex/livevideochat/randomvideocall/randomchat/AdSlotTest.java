/*
 * Robolectric tests of ExitActivity's ad slot. Each test writes the native unit keys and
 * ADVERTISEMENT_OTHER into USER_PREFS, builds the activity, and checks which view shows and what
 * it contains. The APPS_ and QU_ values compared come from the config fetched before each test.
 * The tests cover the unit-first order, the ADX fallback, both in-house types with their links,
 * the loading view for other values, and the VIOLATION_FLAG tint.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ExitActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import unnamed.NativeBannerAdLoader;

/**
 * The ad slot of a screen (ExitActivity fills it on resume): native ad, ADX fallback, in-house ad.
 */
public class AdSlotTest extends AppTest {
    private SharedPreferences prefs;

    @Before
    public void configArrived() throws InterruptedException {
        // Same file and mode the app reads, so values written here reach the activity.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        // Waits until APPS_LINK is non-empty, meaning the fetched config has been stored.
        // Otherwise the in-house assertions would compare empty strings.
        assertTrue(waitFor(() -> !prefs.getString("APPS_LINK", "").isEmpty()));
    }

    private ExitActivity screen(String admob, String adx, String other) {
        // commit finishes the write before the activity is built, so its resume reads these three
        // values.
        prefs.edit().putString("ADMOB_NATIVE_BANNER", admob).putString("ADX_NATIVE_BANNER", adx)
                .putString("ADVERTISEMENT_OTHER", other).commit();
        // setup drives the activity through create, start and resume, which fills the slot.
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Lets queued loading work run before the test inspects the views.
        idle();
        return activity;
    }

    private static String text(ExitActivity activity, int id) {
        // Reads a TextView by id as a plain string for equality checks.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String opened(ExitActivity activity, int clicked) {
        // Clicks the view and returns the data URI of the VIEW intent it started.
        activity.findViewById(clicked).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void admobNativeAdIsShownInTheSlot() {
        ExitActivity activity = screen("admob-native-banner", "adx-native-banner", "apps");
        // A loaded native ad shows the frame and hides the loading view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_FrameLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_loading).getVisibility());
        // The served headline carries the unit id, which shows that the ADMOB unit was used first.
        assertEquals("Ad for admob-native-banner", text(activity, R.id.ad_headline));
        assertEquals("SPONSORED", text(activity, R.id.ad_advertiser));
    }

    @Test
    public void emptyAdmobUnitFallsBackToAdx() {
        // An empty ADMOB_NATIVE_BANNER makes the slot load the ADX unit instead.
        assertEquals("Ad for adx-native-banner", text(screen("", "adx-native-banner", "apps"), R.id.ad_headline));
    }

    @Test
    public void appsAdShowsItsTextsAndOpensAppsLink() {
        // Both unit keys are empty, so the "apps" in-house ad fills the slot.
        ExitActivity activity = screen("", "", "apps");
        assertEquals(prefs.getString("APPS_HEADLINE", ""), text(activity, R.id.apps_headline));
        assertEquals(prefs.getString("APPS_BODY", ""), text(activity, R.id.apps_body));
        // Clicking the call-to-action must open exactly APPS_LINK.
        assertEquals(prefs.getString("APPS_LINK", ""), opened(activity, R.id.apps_call_to_action));
    }

    @Test
    public void qurekaAdPicksAnImageWithinItsSizeAndOpensQuLink() {
        // Sets the number of images the QU ad may choose from.
        prefs.edit().putString("QU_NATIVE_SIZE", "2").commit();
        ExitActivity activity = screen("", "", "qureka");
        Set<Object> images = new HashSet<>();
        // Loads thirty times, giving each of the two images thirty chances to appear.
        for (int i = 0; i < 30; i++) {
            new NativeBannerAdLoader().loadAd(activity, activity.findViewById(R.id.qu_FrameLayout), activity.findViewById(R.id.ad_FrameLayout), activity.findViewById(R.id.ad_loading));
            idle();
            // Glide keeps its request on the view under this tag. The request's model field is the
            // image address it loaded.
            Object request = activity.findViewById(R.id.qu_mediaImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            images.add(ReflectionHelpers.getField(request, "model"));
        }
        String link = prefs.getString("QU_NATIVE_LINK", "");
        // Only link + "1.webp" and link + "2.webp" may appear, so the index runs from 1 up to
        // QU_NATIVE_SIZE.
        assertEquals(Set.of(link + "1.webp", link + "2.webp"), images);
        // Clicking the headline opens QU_LINK.
        assertEquals(prefs.getString("QU_LINK", ""), opened(activity, R.id.qu_headline));
        // With no app for the link the click is only logged.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.qu_headline).performClick();
        // No intent is recorded, and the test must not crash.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherInHouseValueShowsTheLoadingView() {
        // Any ADVERTISEMENT_OTHER value other than the two in-house types leaves the slot showing
        // only the loading view.
        ExitActivity activity = screen("", "", "none");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_FrameLayout).getVisibility());
    }

    @Test
    public void violationFlagTintsTheButton() {
        // The flag is the string "true", and the color string goes through Color.parseColor below.
        prefs.edit().putString("VIOLATION_FLAG", "true").putString("VIOLATION_COLOR", "#FF5722").commit();
        ExitActivity activity = screen("admob-native-banner", "", "apps");
        // The tint sits in the background drawable's constant state field mTint, which is read by
        // reflection.
        ColorStateList tint = ReflectionHelpers.getField(activity.findViewById(R.id.ad_call_to_action).getBackground().getConstantState(), "mTint");
        assertEquals(Color.parseColor("#FF5722"), tint.getDefaultColor());
    }
}
