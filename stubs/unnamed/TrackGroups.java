// Stand-in for the media player's TrackGroups type.
package unnamed;

public interface TrackGroups {
}
