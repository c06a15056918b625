/*
 * Robolectric tests of app start-up. They cover the config fetch into USER_PREFS, the app-open ad
 * and its ADX fallback, the splash's offline dialog and timing, the warning sheet's check box, and
 * the privacy link. Network state is faked through shadow NetworkCapabilities. configFetched waits
 * for the test server's config before tests that depend on it.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.LoadingActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PrivacyActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.WarningActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.applevel.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AdConfigResponseListener;
import unnamed.AdPreferences;
import unnamed.AdState;

public class AppStartTest extends AppTest {

    private static SharedPreferences prefs() {
        // The file every test reads and writes, as the app does.
        return RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
    }

    private static void configFetched() throws InterruptedException {
        // Waits until ADMOB_APP_OPEN holds the test server's value, so the fetch has finished.
        assertTrue(waitFor(() -> prefs().getString("ADMOB_APP_OPEN", "").equals("admob-app-open")));
    }

    private static void setValidated(boolean validated) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object has no VALIDATED flag, so passing false leaves the network
        // offline.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (validated) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Applied to the active network, which is the one the splash checks.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void configIsFetchedOverTheDefaults() throws InterruptedException {
        configFetched();
        // The served ADVERTISEMENT_CLICK value "3" is stored as a string, as InterstitialGate's
        // parsing expects.
        assertEquals("3", prefs().getString("ADVERTISEMENT_CLICK", ""));
        assertEquals("#FF5722", prefs().getString("VIOLATION_COLOR", ""));
        // Links come from the local test server, which shows that the fetched values replaced the
        // defaults.
        assertTrue(prefs().getString("APPS_LINK", "").startsWith("http://localhost:"));
    }

    @Test
    public void responseWithoutAFieldKeepsTheKeysStoredBeforeIt() {
        prefs().edit().putString("QU_LINK", "old").putString("VIOLATION_FLAG", "old").commit();
        // Feeds a response by hand with only two fields.
        new AdConfigResponseListener(new AdPreferences(RuntimeEnvironment.getApplication()))
                .onResponse("{\"admob_app_open\":\"new-unit\",\"admob_banner\":\"b\"}");
        // Each field's lower-case name maps to its upper-case key: admob_app_open becomes
        // ADMOB_APP_OPEN.
        assertEquals("new-unit", prefs().getString("ADMOB_APP_OPEN", ""));
        assertEquals("b", prefs().getString("ADMOB_BANNER", ""));
        // Keys missing from the response keep their stored values instead of being cleared.
        assertEquals("old", prefs().getString("QU_LINK", ""));
        assertEquals("old", prefs().getString("VIOLATION_FLAG", ""));
    }

    @Test
    public void appOpenAdShowsOnForegroundAndReloadsAfterClose() throws InterruptedException {
        configFetched();
        setValidated(true);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        idle();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // After the splash the app-open ad has been shown and the warning accepted.
        assertTrue(AdState.appOpenShown);
        assertTrue(AdState.warningAccepted);
        // adShowing is false again because the ad has closed.
        assertFalse(AdState.adShowing);
        // A new ad is already loaded and loading has ended, which shows the reload after close.
        assertNotNull(app.appOpenAdManager.appOpenAd);
        assertFalse(app.appOpenAdManager.isLoading);
    }

    @Test
    public void appOpenAdFallsBackToAdx() throws InterruptedException {
        configFetched();
        // An empty app-open unit forces the ADX path.
        prefs().edit().putString("ADMOB_APP_OPEN", "").commit();
        setValidated(true);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        idle();
        // The ADX ad still counts as the app-open ad shown.
        assertTrue(AdState.appOpenShown);
        assertTrue(AdState.warningAccepted);
    }

    @Test
    public void splashOfflineShowsTheDialogAndRetries() throws InterruptedException {
        configFetched();
        // Starts offline, so the splash shows its dialog at once.
        setValidated(false);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // The network is valid again before retry, so the retry succeeds.
        setValidated(true);
        ((androidx.appcompat.app.AlertDialog) offline).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // The retry closes the dialog.
        assertFalse(offline.isShowing());
        // No new dialog is opened after the retry.
        assertEquals(offline, ShadowDialog.getLatestDialog());
    }

    @Test
    public void splashGoesOnToTheWarningAfterTenSeconds() throws InterruptedException {
        configFetched();
        setValidated(true);
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // At nine seconds the splash has started nothing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more second, ten in total, starts WarningActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(WarningActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashGoesOnAtOnceAfterTheAppOpenAdClosed() throws InterruptedException {
        configFetched();
        setValidated(true);
        ActivityController<LoadingActivity> splash = Robolectric.buildActivity(LoadingActivity.class).setup();
        idle();
        // The app-open ad has closed, which marks the warning accepted.
        assertTrue(AdState.warningAccepted);
        // Pause and resume move the splash on at once instead of after ten seconds.
        splash.pause().resume();
        assertEquals(WarningActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void warningConfirmedOpensGetStartAndLaterLaunchesSkipIt() {
        WarningActivity warning = Robolectric.buildActivity(WarningActivity.class).setup().get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((AppCompatCheckBox) sheet.findViewById(R.id.Ckeckbox)).setChecked(true);
        sheet.findViewById(R.id.btnConfirm).performClick();
        // Confirming closes the sheet and opens GetStartActivity.
        assertFalse(sheet.isShowing());
        assertEquals(GetStartActivity.class.getName(), shadowOf(warning).getNextStartedActivity().getComponent().getClassName());

        // A second launch goes straight to GetStartActivity, because the confirmation was stored.
        WarningActivity later = Robolectric.buildActivity(WarningActivity.class).setup().get();
        assertEquals(GetStartActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void warningRefusedWhileUnchecked() {
        WarningActivity warning = Robolectric.buildActivity(WarningActivity.class).setup().get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Confirming without checking the box is refused.
        sheet.findViewById(R.id.btnConfirm).performClick();
        // The sheet stays open and nothing is started.
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(warning).getNextStartedActivity());
        // A toast asks the user to accept first.
        assertEquals(warning.getString(R.string.warning_accept_first), ShadowToast.getTextOfLatestToast());
        // CHECKBOX_CLICK stays false, so the next launch shows the sheet again.
        assertFalse(prefs().getBoolean("CHECKBOX_CLICK", false));
    }

    @Test
    public void privacyLinkOpensPrivacyActivityWithItsExtras() {
        WarningActivity warning = Robolectric.buildActivity(WarningActivity.class).setup().get();
        // The sheet's privacy2 link opens the terms page.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy2).performClick();
        Intent intent = shadowOf(warning).getNextStartedActivity();
        // The name extra is the terms string.
        assertEquals(warning.getString(R.string.terms), intent.getStringExtra("Privacy_Name"));
        // Feeds the same intent into PrivacyActivity.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        // The header shows the name extra.
        assertEquals(warning.getString(R.string.terms), ((TextView) privacy.findViewById(R.id.actv_header)).getText().toString());
        // The WebView loads the terms link, taken from the link extra.
        assertEquals(warning.getString(R.string.terms_link), shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
