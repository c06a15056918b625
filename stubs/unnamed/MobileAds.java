// Stand-in for the Mobile Ads SDK (not served here): SDK start-up, which reports completion on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
        };
        // Unlike the real SDK, nothing is started; the listener just gets an empty status.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
