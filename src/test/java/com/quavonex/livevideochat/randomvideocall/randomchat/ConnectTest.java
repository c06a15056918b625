/*
 * Tests two screens. The connect screen fetches video links from the stub server, counts down ten
 * seconds and then opens the call screen with a link that is not yet in the WatchLink table. The
 * call screen plays that link next to a camera preview. Setup resets the database singleton and
 * arms the click gate so that the next gated press shows an ad. Tests control time with idleFor on
 * the paused main looper, point the links URL at a stopped server for the empty case, and register
 * shadow cameras before the call screen is built.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.VideoConnectActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.ConfigServer;
import unnamed.DbHelper;

public class ConnectTest extends AppTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
    }

    // The fetched config, then a click gate that shows an ad on the next press.
    @Before
    public void setUp() throws InterruptedException {
        // The DbHelper singleton is cleared so that links recorded in an earlier test are not
        // skipped. recordedLinksAreSkipped installs its own instance before the screen is built.
        DbHelper.instance = null;
        assertTrue(waitFor(() -> prefs().getString("ADMOB_INTERSTITIAL", "").equals("admob-interstitial")));
        // Counter 1 against threshold "1" puts the gate at its threshold, so the next gated press
        // shows an ad.
        prefs().edit().putString("ADVERTISEMENT_TYPE", "click").putString("ADVERTISEMENT_CLICK", "1")
                .putInt("ADVERTISEMENT_OPEN_CLICK", 1).putInt("ADVERTISEMENT_OPEN_TIME", 0).commit();
    }

    // Both answers of the links API in, then the ten-second countdown.
    private static Intent afterCountdown(ConnectActivity connect, int links) throws InterruptedException {
        // The links arrive over loopback HTTP on another thread, so waitFor polls for them.
        // idleFor then advances the looper clock by the full ten seconds.
        assertTrue(waitFor(() -> connect.watchLinks != null && connect.watchLinks.size() == links));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(connect).getNextStartedActivity();
    }

    /**
     * Returns how many rows hold this link. It depends on the activity having created
     * DbHelper.instance, since setUp sets it to null.
     */
    private static int recorded(String link) {
        return DbHelper.instance.getReadableDatabase()
                .rawQuery("SELECT * FROM WatchLink WHERE WatchLink_ID=?", new String[]{link}).getCount();
    }

    @Test
    public void countdownOpensAnUnseenLinkAndRecordsIt() throws InterruptedException {
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        // The code shown on screen is a number from 1000 to 5000 inclusive, and txtOnline shows
        // exactly that number.
        assertTrue(connect.randomCode >= 1000 && connect.randomCode <= 5000);
        assertEquals(String.valueOf(connect.randomCode), ((TextView) connect.findViewById(R.id.txtOnline)).getText().toString());
        Intent intent = afterCountdown(connect, 3);
        assertEquals(VideoConnectActivity.class.getName(), intent.getComponent().getClassName());
        String link = intent.getStringExtra("VideoLink");
        // The link is passed as the failure message so that a wrong link is visible in the report.
        assertTrue(link, link.startsWith(ApiConfig.serverUrl + "/videos/"));
        // Exactly one row means the opened link was stored once and not duplicated.
        assertEquals(1, recorded(link));
        assertTrue(connect.isFinishing());
    }

    // A pause stops the countdown; the resume starts it again.
    @Test
    public void countdownStartsAgainAfterAPause() throws InterruptedException {
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity connect = controller.get();
        assertTrue(waitFor(() -> connect.watchLinks != null && connect.watchLinks.size() == 3));
        // Pausing before the countdown ends means that ten more seconds start nothing.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(connect).getNextStartedActivity());
        // After the resume a full ten seconds is needed again, which shows that the countdown
        // restarts rather than continuing.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(VideoConnectActivity.class.getName(), shadowOf(connect).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordedLinksAreSkipped() throws InterruptedException {
        DbHelper.instance = new DbHelper(RuntimeEnvironment.getApplication());
        // With links 1 and 2 of the three already recorded, only link 3 is left to open.
        DbHelper.instance.addWatchLink(ApiConfig.serverUrl + "/videos/1.mp4");
        DbHelper.instance.addWatchLink(ApiConfig.serverUrl + "/videos/2.mp4");
        assertEquals(ApiConfig.serverUrl + "/videos/3.mp4", afterCountdown(Robolectric.buildActivity(ConnectActivity.class).setup().get(), 3).getStringExtra("VideoLink"));
    }

    @Test
    public void noLinksShowTheDialogWhoseButtonLeaves() throws Exception {
        String apiUrl = ApiConfig.apiUrl;
        // The server is created and then stopped, so its URL points at a port with nothing
        // listening and the links request fails.
        ConfigServer down = new ConfigServer("{}", List.of());
        down.stop();
        ApiConfig.apiUrl = down.url + "/api/links";
        try {
            ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
            // Even after the ten seconds pass, no call opens without links, and a dialog is shown
            // instead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertNull(shadowOf(connect).getNextStartedActivity());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertTrue(connect.isFinishing());
        } finally {
            // ApiConfig.apiUrl is static, so it is restored in finally to keep the stopped
            // server's URL out of later tests.
            ApiConfig.apiUrl = apiUrl;
        }
    }

    // No AdMob fill: the ADX ad shows, and its close leaves the screen.
    @Test
    public void backShowsTheAdxAdThenCloses() {
        // An empty AdMob unit leaves only the ADX unit to load.
        prefs().edit().putString("ADMOB_INTERSTITIAL", "").commit();
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        connect.onBackPressed();
        // The screen stays open while the ad is shown; the ad's close, run when the looper drains,
        // finishes it, resets the counter and stamps the time.
        assertFalse(connect.isFinishing());
        idle();
        assertTrue(connect.isFinishing());
        assertEquals(0, prefs().getInt("ADVERTISEMENT_OPEN_CLICK", -1));
        assertTrue(prefs().getInt("ADVERTISEMENT_OPEN_TIME", 0) > 0);
    }

    /**
     * Registers a back camera at id 0 and a front camera at id 1 before building the call screen,
     * so the screen finds both facings. The screen then gets the second stub video as its
     * VideoLink.
     */
    private static VideoConnectActivity call() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoConnectActivity.class)
                .putExtra("VideoLink", ApiConfig.serverUrl + "/videos/2.mp4");
        return Robolectric.buildActivity(VideoConnectActivity.class, intent).setup().get();
    }

    @Test
    public void callPlaysTheLinkAndDropsTheDialogWhenReady() {
        VideoConnectActivity call = call();
        Dialog connecting = ShadowDialog.getLatestDialog();
        ShadowVideoView video = shadowOf(call.videoView);
        assertEquals(ApiConfig.serverUrl + "/videos/2.mp4", video.getVideoPath());
        // The call screen has already started playback of the passed link, while the connecting
        // dialog still shows.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(connecting.isShowing());
        // Robolectric prepares no media, so the prepared callback is invoked by hand. That
        // callback is what dismisses the dialog.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(connecting.isShowing());
    }

    @Test
    public void endCallShowsTheAdThenFinishes() {
        VideoConnectActivity call = call();
        // With the gate at its threshold, end call waits for the ad and only finishes once the
        // looper runs the ad's close.
        call.findViewById(R.id.btnendcall).performClick();
        assertFalse(call.isFinishing());
        idle();
        assertTrue(call.isFinishing());
        assertEquals(0, prefs().getInt("ADVERTISEMENT_OPEN_CLICK", -1));
        assertTrue(prefs().getInt("ADVERTISEMENT_OPEN_TIME", 0) > 0);
    }

    @Test
    public void endCallFinishesWhenNoAdLoads() {
        // With both units empty no ad loads, so the screen still finishes and hides its loading
        // dialog. The counter rises from 1 to 2 instead of being reset.
        prefs().edit().putString("ADMOB_INTERSTITIAL", "").putString("ADX_INTERSTITIAL", "").commit();
        VideoConnectActivity call = call();
        call.findViewById(R.id.btnendcall).performClick();
        idle();
        assertTrue(call.isFinishing());
        assertFalse(call.loadingDialog.isShowing());
        assertEquals(2, prefs().getInt("ADVERTISEMENT_OPEN_CLICK", -1));
    }

    @Test
    public void videoEndFinishesWithoutAnAd() {
        VideoConnectActivity call = call();
        // Video completion finishes the screen directly. The null loadingDialog shows that the ad
        // path never started, and the counter stays at 1.
        shadowOf(call.videoView).getOnCompletionListener().onCompletion(null);
        assertTrue(call.isFinishing());
        assertNull(call.loadingDialog);
        assertEquals(1, prefs().getInt("ADVERTISEMENT_OPEN_CLICK", -1));
    }

    @Test
    public void muteButtonsSwapAndMuteTheMicrophone() {
        VideoConnectActivity call = call();
        // Microphone mute is kept by Robolectric's AudioManager shadow, so the buttons' effect can
        // be read back here.
        AudioManager audio = call.getSystemService(AudioManager.class);
        View microphone = call.findViewById(R.id.btnmicrophone);
        View micro = call.findViewById(R.id.btnmicro);
        // Only one of the two buttons is visible at a time. Each press swaps which one is visible
        // and toggles the mute.
        microphone.performClick();
        assertEquals(View.GONE, microphone.getVisibility());
        assertEquals(View.VISIBLE, micro.getVisibility());
        assertTrue(audio.isMicrophoneMute());
        micro.performClick();
        assertEquals(View.VISIBLE, microphone.getVisibility());
        assertEquals(View.GONE, micro.getVisibility());
        assertFalse(audio.isMicrophoneMute());
    }

    @Test
    public void switchReopensTheOtherCameraInThePreview() {
        VideoConnectActivity call = call();
        // The camera opened at start is the back camera at id 0.
        Camera back = call.camera;
        call.findViewById(R.id.btnSwitch).performClick();
        // Switching opens id 1, releases the old camera, hands the new one to the preview and
        // starts the preview again.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(back).isReleased());
        assertNotSame(back, call.camera);
        assertSame(call.camera, call.cameraPreview.camera);
        assertTrue(shadowOf(call.camera).isPreviewing());
        // A second switch returns to id 0, so the button toggles between the two cameras.
        call.findViewById(R.id.btnSwitch).performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void reportShowsItsMessage() {
        call().findViewById(R.id.ll_info).performClick();
        // startsWith leaves room for any text that follows the message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reported Successfully"));
    }
}
