/*
 * Subclass that points PrivacyOneListener at the terms name and terms link resources through its
 * protected constructor.
 */
package unnamed;

import android.app.Activity;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

/**
 * Opens PrivacyActivity on the terms of use.
 */
public final class PrivacyTwoListener extends PrivacyOneListener {
    public PrivacyTwoListener(Activity activity, int unused) {
        super(activity, R.string.terms, R.string.terms_link);
    }
}
