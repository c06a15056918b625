/*
 * Handles a failed native banner load by hiding the placeholder and then either filling
 * adContainer with a banner built from stored preferences or showing fallbackView instead. The
 * ADVERTISEMENT_OTHER preference picks the path. One value builds the banner from a randomly
 * numbered remote image with headline and body strings drawn at random from resources. Another
 * value takes the image URL and both texts straight from preferences. Any other value shows the
 * fallback. In both banner paths, all six views of the inflated layout share one click listener
 * that holds the activity, and the call-to-action button is tinted only when VIOLATION_FLAG reads
 * true.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavonex.livevideochat.randomvideocall.randomchat.R;

import java.util.ArrayList;
import java.util.Random;

public class AdBannerBinder extends AdBannerBase {

    /**
     * The failure handler always hides placeholderView, then leaves exactly one of adContainer and
     * fallbackView visible.
     */
    public final FrameLayout placeholderView;
    public final FrameLayout adContainer;
    public final LinearLayout fallbackView;
    public final Activity activity;

    /**
     * Only stores the references; nothing is inflated or shown until onAdFailedToLoad runs.
     */
    public AdBannerBinder(NativeBannerAdLoader factory, FrameLayout placeholderView, FrameLayout adContainer, LinearLayout fallbackView, Activity activity) {
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
        this.fallbackView = fallbackView;
        this.activity = activity;
    }



    /**
     * loadError is not read, so every failure takes the same path, chosen only from stored
     * preferences.
     */
    @Override
    public void onAdFailedToLoad(@NonNull AdLoadError loadError) {
        // The container is made visible before its content is built; the final branch reverses
        // this.
        placeholderView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        fallbackView.setVisibility(View.GONE);

        // contentEquals is an exact, case-sensitive match, so a missing key or any other spelling
        // skips this branch.
        if (PrefsHelper.getString(activity, "USER_PREFS", 0, "ADVERTISEMENT_OTHER", "").contentEquals("qureka")) {
            // The activity is set by field assignment, so it must be set before any view can
            // deliver a click to this listener.
            QuAdClickListener quBannerAdClickListener = new QuAdClickListener();
            quBannerAdClickListener.activity = activity;
            // With a null parent, the root's XML layout attributes are ignored, and addView below
            // gives it the container's default params.
            LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.qu_native_media_banner, null);
            AppCompatImageView mediaImage = layout.findViewById(R.id.qu_mediaImage);
            AppCompatImageView appIcon = layout.findViewById(R.id.qu_app_icon);
            AppCompatTextView headline = layout.findViewById(R.id.qu_headline);
            AppCompatTextView advertiser = layout.findViewById(R.id.qu_advertiser);
            AppCompatTextView body = layout.findViewById(R.id.qu_body);
            AppCompatButton callToAction = layout.findViewById(R.id.qu_call_to_action);
            // Tint the call-to-action button when the violation flag is set.
            if (PrefsHelper.getString(quBannerAdClickListener.activity, "USER_PREFS", 0, "VIOLATION_FLAG", "").equalsIgnoreCase("true")) {
                // Wrapping lets DrawableCompat tint on older API levels; VIOLATION_COLOR must be a
                // string Color.parseColor accepts, such as #RRGGBB, or parseColor throws
                // IllegalArgumentException.
                Drawable drawable = DrawableCompat.wrap(callToAction.getBackground());
                SharedPreferences sharedPreferences = quBannerAdClickListener.activity.getSharedPreferences("USER_PREFS", 0);
                DrawableCompat.setTint(drawable, Color.parseColor(sharedPreferences.getString("VIOLATION_COLOR", "")));
                callToAction.setBackground(drawable);
            }
            // Collect the image indexes 1..QU_NATIVE_SIZE and pick one at random.
            ArrayList<Integer> imageIndexes = new ArrayList<>();
            // Counting starts at 1, so with QU_NATIVE_SIZE of 3 the loop stops once index exceeds
            // 3; the preference is re-read on each pass and must parse as an integer.
            int index = 1;
            while (true) {
                SharedPreferences sharedPreferences = quBannerAdClickListener.activity.getSharedPreferences("USER_PREFS", 0);
                if (index > Integer.parseInt(sharedPreferences.getString("QU_NATIVE_SIZE", ""))) {
                    break;
                }
                index = ListHelper.addAndAdvance(index, imageIndexes, index, 1);
            }
            // nextInt needs a positive bound, so QU_NATIVE_SIZE must be at least 1; each pick uses
            // a fresh Random.
            int imageIndex = imageIndexes.get(new Random().nextInt(imageIndexes.size()));
            String[] headlines = quBannerAdClickListener.activity.getResources().getStringArray(R.array.header);
            // Headline and body are drawn independently, so any headline can pair with any body.
            String headlineText = headlines[new Random().nextInt(headlines.length)];
            String[] bodies = quBannerAdClickListener.activity.getResources().getStringArray(R.array.body);
            String bodyText = bodies[new Random().nextInt(bodies.length)];
            ImageViewHelper.prepare(quBannerAdClickListener.activity, mediaImage);
            // The URL is QU_NATIVE_LINK with the index and .webp appended, so index 2 appends
            // 2.webp; the image is kept in Glide's disk cache but not its memory cache.
            Glide.with(quBannerAdClickListener.activity.getApplicationContext())
                    .load(PrefsHelper.getString(quBannerAdClickListener.activity, "USER_PREFS", 0, "QU_NATIVE_LINK", "") + imageIndex + ".webp").diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .into(mediaImage);
            headline.setText(headlineText);
            advertiser.setText("Qureka");
            body.setText(bodyText);
            mediaImage.setOnClickListener(quBannerAdClickListener);
            appIcon.setOnClickListener(quBannerAdClickListener);
            headline.setOnClickListener(quBannerAdClickListener);
            advertiser.setOnClickListener(quBannerAdClickListener);
            body.setOnClickListener(quBannerAdClickListener);
            callToAction.setOnClickListener(quBannerAdClickListener);
            // Clearing first makes a repeated failure replace the earlier banner instead of
            // stacking a second one.
            adContainer.removeAllViews();
            adContainer.addView(layout);
        } else if (PrefsHelper.getString(activity, "USER_PREFS", 0, "ADVERTISEMENT_OTHER", "").contentEquals("apps")){
            AppsAdListener appsBannerAdListener = new AppsAdListener();
            appsBannerAdListener.activity = activity;
            LinearLayout layout = (LinearLayout) activity.getLayoutInflater()
                    .inflate(R.layout.apps_native_media_banner, null);
            AppCompatImageView mediaImage = layout.findViewById(R.id.apps_mediaImage);
            AppCompatImageView appIcon = layout.findViewById(R.id.apps_app_icon);
            AppCompatTextView headline = layout.findViewById(R.id.apps_headline);
            AppCompatTextView advertiser = layout.findViewById(R.id.apps_advertiser);
            AppCompatTextView body = layout.findViewById(R.id.apps_body);
            AppCompatButton callToAction = layout.findViewById(R.id.apps_call_to_action);
            // Tint the call-to-action button when the violation flag is set.
            if (PrefsHelper.getString(appsBannerAdListener.activity, "USER_PREFS", 0, "VIOLATION_FLAG", "").equalsIgnoreCase("true")) {
                Drawable drawable = DrawableCompat.wrap(callToAction.getBackground());
                SharedPreferences sharedPreferences = appsBannerAdListener.activity.getSharedPreferences("USER_PREFS", 0);
                DrawableCompat.setTint(drawable, Color.parseColor(sharedPreferences.getString("VIOLATION_COLOR", "")));
                callToAction.setBackground(drawable);
            }
            // The image URL comes whole from APPS_BANNER, and the texts come from APPS_HEADLINE
            // and APPS_BODY, so nothing in this branch is random.
            ImageViewHelper.prepare(appsBannerAdListener.activity, mediaImage);
            Glide.with(appsBannerAdListener.activity.getApplicationContext())
                    .load(PrefsHelper.getString(appsBannerAdListener.activity, "USER_PREFS", 0, "APPS_BANNER", "")).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(mediaImage);
            headline.setText(PrefsHelper.getString(appsBannerAdListener.activity, "USER_PREFS", 0, "APPS_HEADLINE", ""));
            advertiser.setText("Play Store");
            body.setText(PrefsHelper.getString(appsBannerAdListener.activity, "USER_PREFS", 0, "APPS_BODY", ""));
            mediaImage.setOnClickListener(appsBannerAdListener);
            appIcon.setOnClickListener(appsBannerAdListener);
            headline.setOnClickListener(appsBannerAdListener);
            advertiser.setOnClickListener(appsBannerAdListener);
            body.setOnClickListener(appsBannerAdListener);
            callToAction.setOnClickListener(appsBannerAdListener);
            adContainer.removeAllViews();
            adContainer.addView(layout);
        }else {
            // This covers any other value, including a missing key; children added by an earlier
            // failure stay in the hidden container.
            adContainer.setVisibility(View.GONE);
            fallbackView.setVisibility(View.VISIBLE);
        }
    }
}
