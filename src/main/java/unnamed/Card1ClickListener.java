/*
 * Sets openRoomPending and clears the other two route flags, so only the room route is recorded
 * when showAdOrNavigate runs. The activity is passed to it as its own context.
 */
package unnamed;

import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity;

/**
 * An AdviceActivity card: records the free-call room route, then goes through the ad check.
 */
public class Card1ClickListener implements View.OnClickListener {
    public final AdviceActivity activity;

    public Card1ClickListener(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openRoomPending = true;
        activity.openAdvicePending = false;
        activity.exitPending = false;
        activity.showAdOrNavigate(activity);
    }
}
