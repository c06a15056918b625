/*
 * Success callback of the update-info task. It casts the result and starts the update flow only
 * when an update is available; any other availability does nothing.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;

/**
 * Answer of the update check: starts the update flow when an update is available.
 */
public final class OnTaskSuccessListener implements OnSuccessListener {
    /**
     * The request code passed to startUpdateFlowForResult, so the flow's result can be matched
     * when it returns to the activity.
     */
    public static final int UPDATE_REQUEST_CODE = 100;
    public final GetStartActivity activity;

    public OnTaskSuccessListener(GetStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.availability == AppUpdateInfo.UPDATE_AVAILABLE) {
            activity.appUpdateManager.startUpdateFlowForResult(info, activity, UPDATE_REQUEST_CODE);
        }
    }
}
