// Stand-in for the ads SDK's log sink.
package unnamed;

import android.util.Log;

public final class AdLog {
    public static LogHandler handler;

    public static void logDebug(String message) {
        Log.d("Ads", message);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }
}
