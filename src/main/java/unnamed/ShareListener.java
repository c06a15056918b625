/*
 * Click handler that builds a plain-text ACTION_SEND intent and opens it through the system
 * chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

/**
 * Shares a text with the app's store link through the chooser.
 */
public class ShareListener implements View.OnClickListener {
    public final Activity activity;

    public ShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is share_text, a space, and the store page address with this app's package name
        // appended.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser always shows the picker, titled with the share string, instead of using a
        // remembered default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
