/*
 * Negative-button handler of the offline dialog. It only dismisses the dialog, and because it
 * holds no state one shared instance serves every dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The offline dialog's negative button: closes the dialog, and the splash goes on.
 */
public final class NoConnectionNegativeListener implements DialogInterface.OnClickListener {
    public static final NoConnectionNegativeListener INSTANCE = new NoConnectionNegativeListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
