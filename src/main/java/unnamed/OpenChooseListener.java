/*
 * Click handler shared by GetStartActivity's start buttons. It passes the activity, as both
 * receiver and argument, to showAdOrNavigate.
 */
package unnamed;

import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;

/**
 * Start buttons of GetStartActivity, in both layouts: through the interstitial gate on to ChooseActivity.
 */
public final class OpenChooseListener implements View.OnClickListener {
    public final GetStartActivity activity;

    public OpenChooseListener(GetStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAdOrNavigate(activity);
    }
}
