// Stand-in for the Mobile Ads SDK (not served here): an ad request.
package unnamed;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
