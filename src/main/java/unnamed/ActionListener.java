package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;

/**
 * Ads start-up listener of GetStartActivity; the start-up answer needs no handling.
 */
public final class ActionListener implements yf {
    public ActionListener(GetStartActivity activity) {
    }

    @Override
    public void a(pb status) {
    }
}
