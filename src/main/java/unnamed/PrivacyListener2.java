/*
 * Subclass with no changes to PrivacyListener's behaviour.
 */
package unnamed;

import android.app.Activity;

/**
 * Privacy button of the VIOLATION_FLAG layout.
 */
public final class PrivacyListener2 extends PrivacyListener {
    public PrivacyListener2(Activity activity) {
        super(activity);
    }
}
