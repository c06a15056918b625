/*
 * Opens PrivacyActivity with a page name and link taken from two string resources. The public
 * constructor fixes the privacy policy pair. The protected one lets subclasses such as
 * PrivacyTwoListener pass another pair.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PrivacyActivity;

/**
 * Opens PrivacyActivity on the privacy policy; subclasses name another page.
 */
public class PrivacyOneListener implements View.OnClickListener {
    /**
     * Used both to resolve the strings and to start PrivacyActivity.
     */
    public final Activity activity;
    /**
     * String resource ids, resolved only at click time, so the current locale's text is sent.
     */
    public final int nameRes;
    public final int linkRes;

    /**
     * The int argument is not used. This constructor always chains to the privacy policy name and
     * link.
     */
    public PrivacyOneListener(Activity activity, int unused) {
        this(activity, R.string.privacy_policy, R.string.privacy_policy_link);
    }

    protected PrivacyOneListener(Activity activity, int nameRes, int linkRes) {
        this.activity = activity;
        this.nameRes = nameRes;
        this.linkRes = linkRes;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        // PrivacyActivity reads these two extras: AppStartTest checks that the header shows the
        // name and the WebView loads the link.
        intent.putExtra("Privacy_Name", activity.getString(nameRes));
        intent.putExtra("Privacy_Link", activity.getString(linkRes));
        activity.startActivity(intent);
        // The transition is set right after startActivity so it applies to this launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
