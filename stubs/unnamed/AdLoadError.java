// Stand-in for the Mobile Ads SDK (not served here): an error from a failed ad load.
package unnamed;

public class AdLoadError extends AdError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
