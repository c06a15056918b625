/*
 * Gates the warning sheet on its checkbox, reading the box's state only at the moment of the
 * click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavonex.livevideochat.randomvideocall.randomchat.R;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.GetStartActivity;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.WarningActivity;

/**
 * The warning's confirm button: with the box checked it stores CHECKBOX_CLICK and goes on to
 * GetStartActivity; unchecked it asks the user to accept first.
 */
public final class ConfirmListener implements View.OnClickListener {
    public final WarningActivity activity;
    public final AppCompatCheckBox checkBox;
    public final BottomSheetDialog dialog;

    public ConfirmListener(WarningActivity activity, AppCompatCheckBox checkBox, BottomSheetDialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (checkBox.isChecked()) {
            // apply() writes in the background, but the new value is visible to readers in this
            // process at once.
            activity.prefsHelper.editor.putBoolean("CHECKBOX_CLICK", true).apply();
            // The sheet closes before the next screen starts; WarningActivity itself is not
            // finished and stays below it.
            dialog.dismiss();
            activity.startActivity(new Intent(activity, GetStartActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // The sheet stays open, so the user can tick the box and press again.
            Toast.makeText(activity, R.string.warning_accept_first, Toast.LENGTH_SHORT).show();
        }
    }
}
