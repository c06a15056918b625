package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;

/**
 * Start button of the VIOLATION_FLAG layout; the same route as OpenChooseListener.
 */
public final class OpenSettingsListener extends OpenChooseListener {
    public OpenSettingsListener(GetStartActivity activity) {
        super(activity);
    }
}
