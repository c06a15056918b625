// Stand-in for the media player's StreamFormat type.
package unnamed;

public interface StreamFormat {
}
