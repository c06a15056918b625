/*
 * Dialog button handler that asks the activity to check the network connection again, then closes
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.LoadingActivity;

public final class LoadingDismissListener implements DialogInterface.OnClickListener {
	public final LoadingActivity activity;

	public LoadingDismissListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The recheck runs before dismissal, whichever button was pressed.
		activity.checkNetworkConnection();
		dialog.dismiss();
	}
}
