// Stand-in for the media player's TrackSelection type.
package unnamed;

public interface TrackSelection {
}
