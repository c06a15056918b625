/*
 * Inherits the whole click handler; the int constructor argument is dropped.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.AdviceActivity;

/**
 * The card mcv_2: the same route as the first card.
 */
public final class Card2ClickListener extends Card1ClickListener {
    public Card2ClickListener(AdviceActivity activity, int unused) {
        super(activity);
    }
}
