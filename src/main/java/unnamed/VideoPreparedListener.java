/*
 * Prepared callback of the video player. It closes the connecting dialog passed in at
 * construction, and does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.media.MediaPlayer;

/**
 * The video is ready: the connecting dialog closes. Playback was already requested.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Dialog dialog;

    public VideoPreparedListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        dialog.dismiss();
    }
}
