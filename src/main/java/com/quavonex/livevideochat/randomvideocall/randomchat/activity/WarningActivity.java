/*
 * Decides at start whether to show a warning sheet. If CHECKBOX_CLICK is true in AdPreferences it
 * starts GetStartActivity and sets no layout. Otherwise it shows a non-cancelable bottom sheet
 * with two privacy links and a confirm button. The confirm listener gets the checkbox and the
 * sheet. Back does nothing.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import unnamed.ConfirmListener;
import unnamed.PrivacyOneListener;
import unnamed.PrivacyTwoListener;
import unnamed.AdPreferences;

public class WarningActivity extends AppCompatActivity {
    /**
     * Wraps the preferences read here; its preferences field holds CHECKBOX_CLICK.
     */
    public AdPreferences prefsHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        prefsHelper = new AdPreferences(getApplicationContext());
        // A missing key reads false, so the sheet is shown until the value is stored as true.
        boolean isCheckboxClicked = prefsHelper.preferences.getBoolean("CHECKBOX_CLICK", false);
        if (isCheckboxClicked) {
            Intent intent = new Intent(WarningActivity.this, GetStartActivity.class);
            startActivity(intent);
        } else {
            setContentView(R.layout.activity_warning);
            BottomSheetDialog dialog = new BottomSheetDialog(WarningActivity.this);
            dialog.setContentView(R.layout.dialog_warning);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The sheet cannot be dismissed by tapping outside or by back, so confirming is the
            // way out.
            dialog.setCancelable(false);
            dialog.show();

            AppCompatCheckBox checkbox = dialog.findViewById(R.id.Ckeckbox);
            TextView privacy1 = dialog.findViewById(R.id.privacy1);
            TextView privacy2 = dialog.findViewById(R.id.privacy2);
            Button btnConfirm = dialog.findViewById(R.id.btnConfirm);

            // findViewById on the dialog returns null when the layout lacks the id, so each
            // listener is attached only if its view exists.
            if (privacy1 != null) {
                privacy1.setOnClickListener(new PrivacyOneListener(this,1));
            }

            if (privacy2 != null) {
                privacy2.setOnClickListener(new PrivacyTwoListener(this, 1));
            }

            if (btnConfirm != null) {
                // The checkbox is passed without a null check, unlike the three views above.
                btnConfirm.setOnClickListener(new ConfirmListener(this, checkbox, dialog));
            }
        }
    }

    /**
     * The empty body makes the back key do nothing here.
     */
    @Override
    public void onBackPressed() {

    }
}
