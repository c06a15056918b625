/*
 * Completion callback of the stranger's video. It marks the activity as pending finish and runs
 * its pending-back handling.
 */
package unnamed;

import android.media.MediaPlayer;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.VideoConnectActivity;

/**
 * The stranger's video ended: the call screen closes without an ad.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoConnectActivity activity;

    public VideoCompletionListener(VideoConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Set before handleBackPending, so that call sees the finish request.
        activity.finishPending = true;
        activity.handleBackPending();
    }
}
