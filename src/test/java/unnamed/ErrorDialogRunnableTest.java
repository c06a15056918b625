/*
 * Tests the buttons ErrorDialogRunnable puts on its AlertDialog for two flag settings, then checks
 * that Learn More opens the help page. text returns null for a hidden button, because getButton
 * returns a Button even for a slot that was never given text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorDialogRunnableTest {
    private static String text(AlertDialog dialog, int which) {
        Button button = dialog.getButton(which);
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : null;
    }

    @Test
    public void buttonsFollowTheFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With both flags true, only a neutral Dismiss button is shown.
        new ErrorDialogRunnable(activity, "m", true, true).run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dismiss", text(dialog, DialogInterface.BUTTON_NEUTRAL));
        assertNull(text(dialog, DialogInterface.BUTTON_POSITIVE));

        // With both flags false, Learn More is the positive button and Dismiss moves to the
        // negative one.
        new ErrorDialogRunnable(activity, "m", false, false).run();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Learn More", text(dialog, DialogInterface.BUTTON_POSITIVE));
        assertEquals("Dismiss", text(dialog, DialogInterface.BUTTON_NEGATIVE));
        assertNull(text(dialog, DialogInterface.BUTTON_NEUTRAL));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper is
        // idled before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
