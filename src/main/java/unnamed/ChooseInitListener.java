package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ChooseActivity;

/**
 * Ads start-up listener of ChooseActivity; the start-up answer needs no handling.
 */
public final class ChooseInitListener implements yf {
    public ChooseInitListener(ChooseActivity activity) {
    }

    @Override
    public void a(pb status) {
    }
}
