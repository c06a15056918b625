/*
 * Sends the end-call tap down the same deferred-leave path the activity uses, by raising its flag
 * and then handing over.
 */
package unnamed;

import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.VideoConnectActivity;

/**
 * The end-call button: leaving goes through the interstitial gate.
 */
public final class EndCallListener implements View.OnClickListener {
    public final VideoConnectActivity activity;
    public final int type;

    public EndCallListener(VideoConnectActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The flag must be set before handleBackPending runs, so that method sees that leaving was
        // asked for.
        activity.backPending = true;
        activity.handleBackPending();
    }
}
