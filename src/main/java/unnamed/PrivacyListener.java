/*
 * Passes 0 to PrivacyOneListener's two-argument constructor, which always uses the privacy policy
 * resources.
 */
package unnamed;

import android.app.Activity;

/**
 * Privacy button of the get-start screen: PrivacyActivity on the privacy policy.
 */
public class PrivacyListener extends PrivacyOneListener {
    public PrivacyListener(Activity activity) {
        super(activity, 0);
    }
}
