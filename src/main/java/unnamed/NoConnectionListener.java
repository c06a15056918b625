/*
 * Positive-button handler of ConnectActivity's no-stranger dialog. It dismisses the dialog and
 * then finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectActivity;

/**
 * The no-stranger dialog's button: closes the dialog and leaves the connect screen.
 */
public final class NoConnectionListener implements DialogInterface.OnClickListener {
    public final ConnectActivity activity;

    public NoConnectionListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish, so it is not left attached to a closing
        // activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
