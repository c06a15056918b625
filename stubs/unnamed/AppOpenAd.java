// Stand-in for the Mobile Ads SDK (not served here): an app-open ad.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAd {
    private final InterstitialAd screen = new InterstitialAd();

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        // Succeeds for any non-empty unit id without fetching; the Mobile Ads SDK loads over the
        // network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadError(1, "Empty ad unit id"));
            } else {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenAdCallback callback) {
        screen.setFullScreenContentCallback(callback);
    }

    public void show(Activity activity) {
        screen.show(activity);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }
}
