/*
 * Subclass with no changes to ShareListener's behaviour.
 */
package unnamed;

import android.app.Activity;

/**
 * Share button of the VIOLATION_FLAG layout.
 */
public final class ShareListener2 extends ShareListener {
    public ShareListener2(Activity activity) {
        super(activity);
    }
}
