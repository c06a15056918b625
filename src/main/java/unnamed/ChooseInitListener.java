/*
 * Receives the ads start-up result for ChooseActivity and does nothing with it; the activity
 * argument is not kept.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ChooseActivity;

/**
 * Ads start-up listener of ChooseActivity; the start-up answer needs no handling.
 */
public final class ChooseInitListener implements OnInitializationCompleteListener {
    public ChooseInitListener(ChooseActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
