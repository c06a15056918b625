/*
 * Matches the clicked view's id against the six apps_ ad views and, on a match, asks the system to
 * open the stored link.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

/**
 * Opens the stored APPS_LINK in a viewer when any of the apps_ ad views is clicked.
 */
public class AppsAdListener implements View.OnClickListener {

    /**
     * Must be assigned before the first click, because the constructor leaves it null.
     */
    public Activity activity;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Other view ids are ignored, so a click on any other view does nothing.
        if (id == R.id.apps_mediaImage || id == R.id.apps_app_icon || id == R.id.apps_headline || id == R.id.apps_advertiser || id == R.id.apps_body || id == R.id.apps_call_to_action) {
            // The link is read from USER_PREFS at click time, so the latest stored value is
            // opened; activity must be set by then.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrefsHelper.getString(activity, "USER_PREFS", Context.MODE_PRIVATE, "APPS_LINK", ""))));
        }
    }
}
