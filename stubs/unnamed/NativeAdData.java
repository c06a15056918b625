// Stand-in for the Mobile Ads SDK (not served here): a native ad.
package unnamed;

public interface NativeAdData {
    String getHeadline();

    String getBody();

    String getCallToAction();

    String getAdvertiser();

    AdMediaContent getMediaContent();
}
