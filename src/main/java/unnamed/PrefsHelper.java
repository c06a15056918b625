/*
 * Static helper that reads one string from the named SharedPreferences file, returning
 * defaultValue when the key is absent.
 */
package unnamed;

import android.content.Context;

public final class PrefsHelper {
    public static String getString(Context context, String name, int mode, String key, String defaultValue) {
        return context.getSharedPreferences(name, mode).getString(key, defaultValue);
    }
}
