/*
 * Pairs an AudioTrack stream event callback bound to the given sink with a Handler; it needs API
 * 29, where that callback type exists.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class AudioStreamMonitor {
  public final AudioTrack.StreamEventCallback streamEventCallback;
  public final Handler handler;
  public final AudioTrackSink audioSink;

  public AudioStreamMonitor(AudioTrackSink sink) {

    audioSink = sink;
    // new Handler() binds to the calling thread's Looper and throws if that thread has none.
    handler = new Handler();
    streamEventCallback = new StreamEventCallbackImpl(this, sink);

  }

}
