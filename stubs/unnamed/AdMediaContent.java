// Stand-in for the Mobile Ads SDK (not served here): the media content of a native ad.
package unnamed;

public interface AdMediaContent {
}
