// Stand-in for the Mobile Ads SDK (not served here): an interstitial ad.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private FullScreenAdCallback callback;

    /**
     * Nothing is fetched, unlike the real SDK: any non-empty id loads at once.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadError(1, "Empty ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    // The callback is read when each runnable runs, since callers set it right after show().
    public void show(Activity activity) {
        // Nothing is displayed; only callbacks are posted.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
