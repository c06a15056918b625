// Stand-in for the Mobile Ads SDK (not served here): an ad error.
package unnamed;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
