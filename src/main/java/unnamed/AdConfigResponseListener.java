/*
 * Stores remote ad settings. The Volley listener takes the response body as a JSON string and
 * reads thirty values by their ConfigKeys names. It writes each one through AdPreferences' editor
 * under a fixed preference name and applies it at once. One more key is then read without being
 * stored, and the stored values are read back through AdPreferences. A malformed body or a missing
 * key raises JSONException, which is caught and printed, so the listener returns normally either
 * way.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigResponseListener implements Response.Listener {
    /**
     * Supplies the editor that onResponse writes through and the preferences it reads back from.
     */
    public final AdPreferences preferences;

    public AdConfigResponseListener(AdPreferences preferences) {
        this.preferences = preferences;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        AdPreferences adPreferences = this.preferences;
        // The listener is a raw Response.Listener, so the body arrives as Object and is cast here.
        // Only a String body works, and a ClassCastException from this cast is not caught by the
        // JSONException handler below.
        String str = (String) obj;
        try {
            // If the body is not a JSON object this throws before anything is written, so every
            // stored value stays as it was.
            JSONObject json = new JSONObject(str);
            // Each value is applied on its own, so the writes are not all-or-nothing. If, say, the
            // tenth key is absent, getString throws after nine values are applied and the rest
            // keep their old contents. getString also turns a non-string value into text, so a
            // JSON number 30 is stored as "30".
            adPreferences.editor.putString("ADMOB_APP_OPEN", json.getString(ConfigKeys.ADMOB_APP_OPEN)).apply();
            adPreferences.editor.putString("ADMOB_BANNER", json.getString(ConfigKeys.ADMOB_BANNER)).apply();
            adPreferences.editor.putString("ADMOB_INTERSTITIAL", json.getString(ConfigKeys.ADMOB_INTERSTITIAL)).apply();
            adPreferences.editor.putString("ADMOB_NATIVE", json.getString(ConfigKeys.ADMOB_NATIVE)).apply();
            adPreferences.editor.putString("ADMOB_NATIVE_BANNER", json.getString(ConfigKeys.ADMOB_NATIVE_BANNER)).apply();
            adPreferences.editor.putString("ADVERTISEMENT_CLICK", json.getString(ConfigKeys.ADVERTISEMENT_CLICK)).apply();
            adPreferences.editor.putString("ADVERTISEMENT_OTHER", json.getString(ConfigKeys.ADVERTISEMENT_OTHER)).apply();
            adPreferences.editor.putString("ADVERTISEMENT_TIME", json.getString(ConfigKeys.ADVERTISEMENT_TIME)).apply();
            adPreferences.editor.putString("ADVERTISEMENT_TYPE", json.getString(ConfigKeys.ADVERTISEMENT_TYPE)).apply();
            adPreferences.editor.putString("ADX_APP_OPEN", json.getString(ConfigKeys.ADX_APP_OPEN)).apply();
            adPreferences.editor.putString("ADX_BANNER", json.getString(ConfigKeys.ADX_BANNER)).apply();
            adPreferences.editor.putString("ADX_INTERSTITIAL", json.getString(ConfigKeys.ADX_INTERSTITIAL)).apply();
            adPreferences.editor.putString("ADX_NATIVE", json.getString(ConfigKeys.ADX_NATIVE)).apply();
            adPreferences.editor.putString("ADX_NATIVE_BANNER", json.getString(ConfigKeys.ADX_NATIVE_BANNER)).apply();
            adPreferences.editor.putString("APPS_BANNER", json.getString(ConfigKeys.APPS_BANNER)).apply();
            adPreferences.editor.putString("APPS_BODY", json.getString(ConfigKeys.APPS_BODY)).apply();
            adPreferences.editor.putString("APPS_HEADLINE", json.getString(ConfigKeys.APPS_HEADLINE)).apply();
            adPreferences.editor.putString("APPS_ICON", json.getString(ConfigKeys.APPS_ICON)).apply();
            adPreferences.editor.putString("APPS_LINK", json.getString(ConfigKeys.APPS_LINK)).apply();
            adPreferences.editor.putString("QU_BANNER_LINK", json.getString(ConfigKeys.QU_BANNER_LINK)).apply();
            adPreferences.editor.putString("QU_BANNER_SIZE", json.getString(ConfigKeys.QU_BANNER_SIZE)).apply();
            adPreferences.editor.putString("QU_ICON_LINK", json.getString(ConfigKeys.QU_ICON_LINK)).apply();
            adPreferences.editor.putString("QU_ICON_SIZE", json.getString(ConfigKeys.QU_ICON_SIZE)).apply();
            adPreferences.editor.putString("QU_LINK", json.getString(ConfigKeys.QU_LINK)).apply();
            adPreferences.editor.putString("QU_NATIVE_BANNER_LINK", json.getString(ConfigKeys.QU_NATIVE_BANNER_LINK)).apply();
            adPreferences.editor.putString("QU_NATIVE_BANNER_SIZE", json.getString(ConfigKeys.QU_NATIVE_BANNER_SIZE)).apply();
            adPreferences.editor.putString("QU_NATIVE_LINK", json.getString(ConfigKeys.QU_NATIVE_LINK)).apply();
            adPreferences.editor.putString("QU_NATIVE_SIZE", json.getString(ConfigKeys.QU_NATIVE_SIZE)).apply();
            adPreferences.editor.putString("VIOLATION_FLAG", json.getString(ConfigKeys.VIOLATION_FLAG)).apply();
            adPreferences.editor.putString("VIOLATION_COLOR", json.getString(ConfigKeys.VIOLATION_COLOR)).apply();
            // This key is required but not kept. When it is missing, the JSONException comes only
            // after all thirty values above have already been applied.
            json.getString(ConfigKeys.EXTRA_KEY);
            // Reads every stored value back once; the results are not used.
            adPreferences.getAdmobAppOpen();
            // Some values are read straight from the preferences with an empty-string default
            // instead of through a getter. Either way the result is dropped.
            adPreferences.preferences.getString("ADMOB_BANNER", "");
            adPreferences.getAdmobInterstitial();
            adPreferences.preferences.getString("ADMOB_NATIVE", "");
            adPreferences.getAdmobNativeBanner();
            adPreferences.getAdvertisementClick();
            adPreferences.getAdvertisementOther();
            adPreferences.getAdvertisementTime();
            adPreferences.getAdvertisementType();
            adPreferences.getAdxAppOpen();
            adPreferences.preferences.getString("ADX_BANNER", "");
            adPreferences.getAdxInterstitial();
            adPreferences.preferences.getString("ADX_NATIVE", "");
            adPreferences.getAdxNativeBanner();
            adPreferences.getAppsBanner();
            adPreferences.getAppsBody();
            adPreferences.getAppsHeadline();
            adPreferences.getAppsIcon();
            adPreferences.getAppsLink();
            adPreferences.preferences.getString("QU_BANNER_LINK", "");
            adPreferences.preferences.getString("QU_BANNER_SIZE", "");
            adPreferences.getQuIconLink();
            adPreferences.getQuIconSize();
            adPreferences.getQuLink();
            adPreferences.preferences.getString("QU_NATIVE_BANNER_LINK", "");
            adPreferences.preferences.getString("QU_NATIVE_BANNER_SIZE", "");
            adPreferences.getQuNativeLink();
            adPreferences.getQuNativeSize();
            adPreferences.getViolationFlag();
            adPreferences.getViolationColor();
        } catch (JSONException e) {
            // Only JSON errors end up here. They are printed, and nothing is rethrown to Volley.
            e.printStackTrace();
        }
    }
}
