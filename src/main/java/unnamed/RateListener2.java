/*
 * Subclass with no changes to RateListener's behaviour.
 */
package unnamed;

import android.app.Activity;

/**
 * Rate button of the VIOLATION_FLAG layout.
 */
public final class RateListener2 extends RateListener {
    public RateListener2(Activity activity) {
        super(activity);
    }
}
