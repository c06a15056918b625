// Stand-in for the Play in-app update library (not served here): the update manager; the Play Store is not here, so no update is ever available.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AppUpdateManager {
    public AppUpdateManager(Context context) {
    }

    public Task getAppUpdateInfo() {
        // Never reports an update, unlike Play, which asks the Play Store.
        return new Task(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, int requestCode) {
        return false;
    }
}
