/*
 * Receives the ads start-up result for ExitActivity and does nothing with it; the activity
 * argument is not kept.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ExitActivity;

/**
 * Ads start-up listener of ExitActivity; the start-up answer needs no handling.
 */
public final class ExitInitListener implements OnInitializationCompleteListener {
    public ExitInitListener(ExitActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
