package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PrivacyActivity;

/**
 * Opens PrivacyActivity on the privacy policy.
 */
public class PrivacyListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra("Privacy_Name", activity.getString(R.string.privacy_policy));
        intent.putExtra("Privacy_Link", activity.getString(R.string.privacy_policy_link));
        activity.startActivity(intent);
    }
}
