package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;

/**
 * Ads start-up listener of GetStartActivity; the start-up answer needs no handling.
 */
public final class ActionListener implements OnInitializationCompleteListener {
    public ActionListener(GetStartActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
