/*
 * Static helpers for the interstitial gate. loadingDialog builds the dialog shown while an ad
 * loads, and adDue decides from USER_PREFS whether this call should show an ad. The
 * ADVERTISEMENT_TYPE key selects the mode. The only state written is the click counter in that
 * same preferences file.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.concurrent.TimeUnit;

/**
 * The interstitial gate of FreeCallActivity and RoomActivity, with the rule the other screens
 * write out.
 */
public final class InterstitialGate {
    // The not cancelable loading dialog shown while the ad loads.
    public static Dialog loadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // The title feature has to be requested before setContentView, because Android rejects
        // window features once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With the transparent window background, only the ad_loading layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside touches cannot close the dialog, so only an ad callback's
        // dismiss ends it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.ad_loading);
        return dialog;
    }

    // "timer": ADVERTISEMENT_TIME seconds since ADVERTISEMENT_OPEN_TIME; otherwise the click counter,
    // which grows on every call, has reached ADVERTISEMENT_CLICK.
    public static boolean adDue(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("USER_PREFS", Activity.MODE_PRIVATE);
        // The match ignores case, so "Timer" also selects timer mode. Any other value, including a
        // missing key, falls through to click mode.
        if (preferences.getString("ADVERTISEMENT_TYPE", "").equalsIgnoreCase("timer")) {
            // Seconds since the epoch minus the stored open time. Example: now 1000, open time
            // 970, ADVERTISEMENT_TIME "30" gives 30 >= 30, so true.
            int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - preferences.getInt("ADVERTISEMENT_OPEN_TIME", 0);
            return seconds >= Integer.parseInt(preferences.getString("ADVERTISEMENT_TIME", ""));
        }
        int clicks = preferences.getInt("ADVERTISEMENT_OPEN_CLICK", 0);
        // The incremented value is saved while the old one is compared. With ADVERTISEMENT_CLICK
        // "3", stored values 0, 1, 2, 3 give false, false, false, true, and nothing here resets
        // the counter.
        preferences.edit().putInt("ADVERTISEMENT_OPEN_CLICK", clicks + 1).apply();
        return clicks >= Integer.parseInt(preferences.getString("ADVERTISEMENT_CLICK", ""));
    }
}
