/*
 * Receives the ads start-up result for AdviceActivity1 and does nothing with it; the activity
 * argument is not kept.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity1;

/**
 * Ads start-up listener of AdviceActivity1; the start-up answer needs no handling.
 */
public final class AdviceInitListener implements OnInitializationCompleteListener {
    public AdviceInitListener(AdviceActivity1 activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
