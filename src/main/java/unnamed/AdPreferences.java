/*
 * Opens the private USER_PREFS file once and reads each stored ad, link and flag setting as a
 * string. Every getter returns the stored value, or an empty string when the key is absent, so
 * callers never get null. The editor is made in the constructor and shared, so writes through it
 * land in the same file the getters read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "USER_PREFS" preferences with their editor and a getter per stored ad setting.
 */
public final class AdPreferences {
    public final SharedPreferences preferences;
    /**
     * Edits reach the file only after apply() or commit() on this editor; until then the getters
     * still return the old values.
     */
    public final SharedPreferences.Editor editor;

    /**
     * Cheap to repeat: within a process, the platform returns the same preferences object for the
     * same file name.
     */
    public AdPreferences(Context context) {
        preferences = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Keys here are upper case, while ConfigKeys names the JSON fields in lower case.
     */
    public String getAdmobAppOpen() {
        return preferences.getString("ADMOB_APP_OPEN", "");
    }

    public String getAdmobInterstitial() {
        return preferences.getString("ADMOB_INTERSTITIAL", "");
    }

    public String getAdmobNativeBanner() {
        return preferences.getString("ADMOB_NATIVE_BANNER", "");
    }

    public String getAdvertisementClick() {
        return preferences.getString("ADVERTISEMENT_CLICK", "");
    }

    public String getAdvertisementOther() {
        return preferences.getString("ADVERTISEMENT_OTHER", "");
    }

    /**
     * Stored as a string; a caller that needs a number must parse it and also handle the empty
     * default.
     */
    public String getAdvertisementTime() {
        return preferences.getString("ADVERTISEMENT_TIME", "");
    }

    public String getAdvertisementType() {
        return preferences.getString("ADVERTISEMENT_TYPE", "");
    }

    public String getAdxAppOpen() {
        return preferences.getString("ADX_APP_OPEN", "");
    }

    public String getAdxInterstitial() {
        return preferences.getString("ADX_INTERSTITIAL", "");
    }

    public String getAdxNativeBanner() {
        return preferences.getString("ADX_NATIVE_BANNER", "");
    }

    public String getAppsBanner() {
        return preferences.getString("APPS_BANNER", "");
    }

    public String getAppsBody() {
        return preferences.getString("APPS_BODY", "");
    }

    public String getAppsHeadline() {
        return preferences.getString("APPS_HEADLINE", "");
    }

    public String getAppsIcon() {
        return preferences.getString("APPS_ICON", "");
    }

    public String getAppsLink() {
        return preferences.getString("APPS_LINK", "");
    }

    public String getQuIconLink() {
        return preferences.getString("QU_ICON_LINK", "");
    }

    public String getQuIconSize() {
        return preferences.getString("QU_ICON_SIZE", "");
    }

    public String getQuLink() {
        return preferences.getString("QU_LINK", "");
    }

    public String getQuNativeLink() {
        return preferences.getString("QU_NATIVE_LINK", "");
    }

    public String getQuNativeSize() {
        return preferences.getString("QU_NATIVE_SIZE", "");
    }

    /**
     * Read as a string too, not as a boolean.
     */
    public String getViolationFlag() {
        return preferences.getString("VIOLATION_FLAG", "");
    }

    public String getViolationColor() {
        return preferences.getString("VIOLATION_COLOR", "");
    }
}
