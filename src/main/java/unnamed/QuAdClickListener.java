/*
 * Opens the link stored under QU_LINK in the USER_PREFS preferences when one of six ad views is
 * clicked. Clicks on any other view do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

public class QuAdClickListener implements View.OnClickListener {

    /**
     * Must be assigned before a matching click arrives, because onClick uses it both to read
     * preferences and to start the view intent.
     */
    public Activity activity;

    public QuAdClickListener() {
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.qu_mediaImage || view.getId() == R.id.qu_app_icon || view.getId() == R.id.qu_headline || view.getId() == R.id.qu_advertiser || view.getId() == R.id.qu_body || view.getId() == R.id.qu_call_to_action) {
            try {
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreferences.getString("QU_LINK", ""))));
            } catch (ActivityNotFoundException e) {
                // No app opens the link: the click is only logged.
                e.printStackTrace();
            }
        }
    }
}
