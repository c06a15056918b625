/*
 * Empty start-up callback for PremiumCallActivity. The constructor keeps nothing, and the status
 * is ignored.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PremiumCallActivity;

/**
 * Ads start-up listener of PremiumCallActivity; the start-up answer needs no handling.
 */
public final class PremiumSetupCallback implements OnInitializationCompleteListener {
    public PremiumSetupCallback(PremiumCallActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
