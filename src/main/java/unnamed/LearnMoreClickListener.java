package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

/**
 * A simple listener for launching a Learn More page when the user clicks the button.
 */
public final class LearnMoreClickListener implements DialogInterface.OnClickListener {
  public final ErrorDialogRunnable alertTask;

  public LearnMoreClickListener(ErrorDialogRunnable alertTask) {
    this.alertTask = alertTask;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Opens a fixed help page using the context of the dialog runnable that created this listener.
    AdUtil.openUri(alertTask.context, Uri.parse("https:"
                                                  + "//support.google.com/dfp_premium/answer/7160685#push"));
  }
}
