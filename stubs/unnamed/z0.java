// Stand-in for the Mobile Ads SDK (not served here): an app-open ad.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class z0 {
    private final InterstitialAd screen = new InterstitialAd();

    public static void a(Context context, String adUnitId, AdRequest request, int orientation, a callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadError(1, "Empty ad unit id"));
            } else {
                callback.onAdLoaded(new z0());
            }
        });
    }

    public void b(FullScreenAdCallback callback) {
        screen.setFullScreenContentCallback(callback);
    }

    public void c(Activity activity) {
        screen.show(activity);
    }

    public abstract static class a extends AdLoadCallback {
    }
}
