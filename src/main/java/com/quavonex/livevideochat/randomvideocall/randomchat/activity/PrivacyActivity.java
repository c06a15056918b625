/*
 * Shows a page whose header (parsed as HTML) and web address come from the Privacy_Name and
 * Privacy_Link extras. Leaving by back counts one click toward ADVERTISEMENT_OPEN_CLICK unless the
 * ad type is timer.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.quavonex.livevideochat.randomvideocall.randomchat.R;

public class PrivacyActivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        // super runs first, so the screen is already finishing when the counter is raised and the
        // reverse slide is set.
        super.onBackPressed();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("USER_PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = prefs.edit();
        String ADVERTISEMENT_TYPE = prefs.getString("ADVERTISEMENT_TYPE", "");
        if (!ADVERTISEMENT_TYPE.equalsIgnoreCase("timer")) {
            // For example, a stored count of 5 becomes 6; a missing value reads 0 and becomes 1.
            editor1.putInt("ADVERTISEMENT_OPEN_CLICK", prefs.getInt("ADVERTISEMENT_OPEN_CLICK", 0) + 1).apply();
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_privacy);
        // getExtras returns null when the intent carries no extras, and then the next call throws.
        Bundle bundle = getIntent().getExtras();
        String privacy1 = bundle.getString("Privacy_Name");
        String privacy2 = bundle.getString("Privacy_Link");
        AppCompatTextView actv_header = findViewById(R.id.actv_header);
        // Legacy mode parses the header text as HTML, so tags in the extra are rendered, not shown
        // as text.
        actv_header.setText(HtmlCompat.fromHtml(privacy1, HtmlCompat.FROM_HTML_MODE_LEGACY));

        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(privacy2);

    }

}
