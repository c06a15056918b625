/*
 * Click handler for the premium buttons. It sets the activity's route flags for the room start,
 * then hands control to showLoadingAndAd.
 */
package unnamed;

import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PremiumCallActivity;

/**
 * The premium image button: records the room route, then goes through the ad.
 */
public class PremiumIconClickListener implements View.OnClickListener {
    public final PremiumCallActivity activity;

    public PremiumIconClickListener(PremiumCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both flags are set before the ad call, so the route is fixed whichever way the ad ends.
        activity.pendingRoomStart = true;
        activity.backPressed = false;
        activity.showLoadingAndAd(activity);
    }
}
