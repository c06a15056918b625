// Stand-in for the media player's TrackInfo type.
package unnamed;

public interface TrackInfo {
}
