// Stand-in for the media player's PlayerHost type.
package unnamed;

public interface PlayerHost {
}
