/*
 * Click handler for AdviceActivity's start button. It sets the three route flags so that only
 * openAdvicePending is true, then hands control to the activity's ad check.
 */
package unnamed;

import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity;

/**
 * AdviceActivity's start button: records the route to AdviceActivity1, then goes through the ad
 * check.
 */
public final class GetStartClickListener implements View.OnClickListener {
    public final AdviceActivity activity;

    public GetStartClickListener(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openRoomPending = false;
        activity.openAdvicePending = true;
        activity.exitPending = false;
        // The flags are written before the ad check runs, so the route is already chosen however
        // the ad step ends.
        activity.showAdOrNavigate(activity);
    }
}
