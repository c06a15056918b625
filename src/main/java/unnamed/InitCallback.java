/*
 * Empty start-up callback for AdviceActivity. The constructor keeps nothing, and
 * onInitializationComplete ignores the status.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity;

/**
 * Ads start-up listener of AdviceActivity; the start-up answer needs no handling.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    public InitCallback(AdviceActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
