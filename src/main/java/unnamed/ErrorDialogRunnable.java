/*
 * Shows an alert dialog built from the stored message when run, titled Error or Info by isError.
 * Because it creates and shows a dialog, it must run on the main thread with a valid UI context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class ErrorDialogRunnable
  implements Runnable {

    public final Context context;
    public final String message;
    public final boolean neutralOnly;
    public final boolean isError;


    /**
     * The constructor takes isError before neutralOnly, unlike the order in which the fields are
     * declared.
     */
    public ErrorDialogRunnable(Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        AlertDialog.Builder b = new AlertDialog.Builder(this.context);
        b.setMessage(this.message);
        b.setTitle(this.isError ? "Error" : "Info");
        // neutralOnly gives a single Dismiss button; otherwise Learn More opens a page through
        // LearnMoreClickListener, next to a Dismiss button.
        if (this.neutralOnly) {
            b.setNeutralButton("Dismiss", null);
        } else {
            b.setPositiveButton("Learn More", new LearnMoreClickListener(this));
            b.setNegativeButton("Dismiss", null);
        }

        b.create().show();
    }
}
