/*
 * Drives the app's first screens under Robolectric and prints them, and can be run from a plain
 * main through JUnitCore. The test marks the active network as validated, opens the launch
 * activity and advances the main looper ten seconds. It then opens whatever activity that screen
 * started, ticks the checkbox in the latest dialog, clicks confirm, and opens the activity started
 * after that. Each step goes through open, which builds the activity from its intent's component
 * class and prints its simple name, its visible texts and those of any showing dialog that belongs
 * to it. Every step after the first needs the previous screen to have started another activity,
 * because getNextStartedActivity returns null otherwise and open fails on it.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/**
 * The start command (README): under Robolectric with the stub server running, launches the
 * launcher activity as the host does, lets the splash run on, accepts the warning as a new user
 * would, and prints each screen that opens with its visible texts.
 */
public class StartApp extends AppTest {
    public static void main(String[] args) {
        // Runs the one test in-process and prints every failure's stack trace; the exit status is
        // 0 only if it passed, so a caller can check the outcome without parsing output.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // A device online: its network is validated.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities carrying only the validated flag are attached to the active network, so
        // code that asks the connectivity manager about that network sees it as validated.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent resolves the launcher activity declared in the manifest, the same
        // entry point the home screen uses.
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));
        // Advancing the paused main looper's clock by ten seconds runs every task posted with a
        // delay up to then; a screen that moved on later than that would leave no started
        // activity, and the next line would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Activity warning = open(shadowOf(splash).getNextStartedActivity());
        // The warning screen must show a dialog holding a checkbox and a confirm button with these
        // ids; findViewById returns null otherwise and the call on it fails.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.Ckeckbox)).setChecked(true);
        System.out.println("  (accepts the box and confirms)");
        sheet.findViewById(R.id.btnConfirm).performClick();
        // The returned activity is not kept, because the run ends once this screen is printed.
        open(shadowOf(warning).getNextStartedActivity());
    }

    /**
     * The intent must name an explicit component whose class is an Activity, or asSubclass throws
     * ClassCastException. setup drives create, start and resume and makes the window visible, and
     * idle() runs before the view tree is read.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        // getShownDialogs keeps every dialog shown so far in the run, including earlier screens'
        // dialogs and dismissed ones, so only dialogs that are still showing and whose context
        // leads back to this activity are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && unwrap(dialog) == activity) {
                System.out.println("  [dialog]");
                print(dialog.getWindow().getDecorView());
            }
        }
        return activity;
    }

    /**
     * A dialog usually holds a wrapper around the activity, such as a themed context, so base
     * contexts are followed until an Activity turns up; a chain that ends at any other context
     * gives null, which matches no activity.
     */
    private static Activity unwrap(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Walks the tree depth first, in child order. A view that is invisible or gone is skipped
     * together with all its descendants, even visible ones; every non-empty TextView, which
     * includes buttons and checkboxes, prints one indented line.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
