// Stand-in for the Play in-app update library (not served here): the update manager; the Play Store is not here, so no update is ever available.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdManager {
    public AdManager(Context context) {
    }

    public AdTask initialize() {
        return new AdTask(new UpdateInfo(UpdateInfo.UPDATE_NOT_AVAILABLE));
    }

    public boolean startUpdateFlowForResult(UpdateInfo info, Activity activity, int requestCode) {
        return false;
    }
}
