// Stand-in for the media player's audio track sink.
package unnamed;

public interface AudioTrackSink {
}
