/*
 * Subclass that adds nothing, so the text button runs PremiumIconClickListener's onClick
 * unchanged.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.PremiumCallActivity;

/**
 * The premium text button of the VIOLATION_FLAG layout: the same route as the image button.
 */
public final class PremiumButtonClickListener extends PremiumIconClickListener {
    public PremiumButtonClickListener(PremiumCallActivity activity) {
        super(activity);
    }
}
