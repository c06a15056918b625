// Stand-in for the Play in-app update library (not served here): whether an app update is available.
package unnamed;

public class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public final int availability;

    public AppUpdateInfo(int availability) {
        this.availability = availability;
    }
}
