/*
 * Splash screen's start-up callback for the ads client. It keeps the activity, but
 * onInitializationComplete does nothing with the status or the activity.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.LoadingActivity;

/**
 * Start-up listener of the splash screen; the ads client's answer needs no handling.
 */
public final class LoadingInitListener implements OnInitializationCompleteListener {
    public final LoadingActivity activity;

    public LoadingInitListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
