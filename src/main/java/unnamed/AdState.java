package unnamed;

/**
 * Process-wide ad flags shared by the application and the screens.
 */
public final class AdState {
    // A full-screen ad (app-open or interstitial) is on screen.
    public static boolean adShowing;
    // The app-open ad has closed, so the splash may go on at once.
    public static boolean warningAccepted;
    // An app-open ad was shown once; later loads only store the ad.
    public static boolean appOpenShown;
}
