/*
 * Empty start-up callback for the ads client. The constructor keeps nothing, and
 * onInitializationComplete ignores the status it receives.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;

/**
 * Ads start-up listener of GetStartActivity; the start-up answer needs no handling.
 */
public final class GetStartInitListener implements OnInitializationCompleteListener {
    public GetStartInitListener(GetStartActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
