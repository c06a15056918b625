package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;

/**
 * Answer of the update check: starts the update flow when an update is available.
 */
public final class OnTaskSuccessListener implements TaskSuccessListener {
    public static final int UPDATE_REQUEST_CODE = 100;
    public final GetStartActivity activity;

    public OnTaskSuccessListener(GetStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        if (info.availability == UpdateInfo.UPDATE_AVAILABLE) {
            activity.adManager.startUpdateFlowForResult(info, activity, UPDATE_REQUEST_CODE);
        }
    }
}
