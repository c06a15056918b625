/*
 * Callback contract through which a player reports stream loads, track changes, playback errors,
 * state changes and data loading to one listener; none of the five methods has a default, so
 * implementers must provide all of them.
 */
package unnamed;

public interface PlayerEventListener {
    void onStreamLoaded(PlayerHost player, StreamFormat format, TrackSelection trackSelectionArray,
                         TrackGroups trackGroups, String mediaUrl, String mediaTitle, int playbackQuality);
    void onTrackChanged(TrackInfo track, boolean changed);
    void onPlaybackError(boolean error, int code, String errorMessage, boolean isLive);
    void onPlayerStateChanged(boolean playWhenReady, int playbackState, boolean isPlaying);
    void onDataLoaded(boolean isLocalContent, int adaptiveTrackType, String type,
                      String mediaType, boolean isBuffer);
}
