// Stand-in for the media player's audio track stream callback; only what AudioStreamMonitor calls.
package unnamed;

import android.media.AudioTrack;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class StreamEventCallbackImpl extends AudioTrack.StreamEventCallback {
    public StreamEventCallbackImpl(AudioStreamMonitor monitor, AudioTrackSink sink) {
    }
}
