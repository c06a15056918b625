/*
 * Holds the JSON field names as constants, with upper-case names and lower-case snake-case values.
 * JSON names are matched exactly, so each value must equal the server's field name, character for
 * character.
 */
package unnamed;

/**
 * Field names of the ad configuration JSON served by the config server.
 */
public final class ConfigKeys {
    /**
     * admob_ unit ids, one per ad format.
     */
    public static final String ADMOB_APP_OPEN = "admob_app_open";
    public static final String ADMOB_BANNER = "admob_banner";
    public static final String ADMOB_INTERSTITIAL = "admob_interstitial";
    public static final String ADMOB_NATIVE = "admob_native";
    public static final String ADMOB_NATIVE_BANNER = "admob_native_banner";
    /**
     * The advertisement_ group; AdPreferences reads its upper-case counterparts, all as strings.
     */
    public static final String ADVERTISEMENT_CLICK = "advertisement_click";
    public static final String ADVERTISEMENT_OTHER = "advertisement_other";
    public static final String ADVERTISEMENT_TIME = "advertisement_time";
    public static final String ADVERTISEMENT_TYPE = "advertisement_type";
    /**
     * The adx_ ids mirror the admob_ set one for one, in line with the screens' ADX retry after a
     * failed first load.
     */
    public static final String ADX_APP_OPEN = "adx_app_open";
    public static final String ADX_BANNER = "adx_banner";
    public static final String ADX_INTERSTITIAL = "adx_interstitial";
    public static final String ADX_NATIVE = "adx_native";
    public static final String ADX_NATIVE_BANNER = "adx_native_banner";
    /**
     * The apps_ group; AdPreferences has a getter for each upper-case counterpart.
     */
    public static final String APPS_BANNER = "apps_banner";
    public static final String APPS_BODY = "apps_body";
    public static final String APPS_HEADLINE = "apps_headline";
    public static final String APPS_ICON = "apps_icon";
    public static final String APPS_LINK = "apps_link";
    /**
     * qu_ links come paired with a _size field, for banner, icon, native and native banner.
     */
    public static final String QU_BANNER_LINK = "qu_banner_link";
    public static final String QU_BANNER_SIZE = "qu_banner_size";
    public static final String QU_ICON_LINK = "qu_icon_link";
    public static final String QU_ICON_SIZE = "qu_icon_size";
    public static final String QU_LINK = "qu_link";
    public static final String QU_NATIVE_BANNER_LINK = "qu_native_banner_link";
    public static final String QU_NATIVE_BANNER_SIZE = "qu_native_banner_size";
    public static final String QU_NATIVE_LINK = "qu_native_link";
    public static final String QU_NATIVE_SIZE = "qu_native_size";
    /**
     * The violation_ pair; AdPreferences reads both as strings.
     */
    public static final String VIOLATION_FLAG = "violation_flag";
    public static final String VIOLATION_COLOR = "violation_color";
    // Present in every full response; not stored.
    public static final String EXTRA_KEY = "extra";
}
