/*
 * Click handler that swaps the two microphone buttons back and unmutes the microphone through the
 * system AudioManager. It mirrors MuteListener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The unmute button: unmutes the microphone and shows the mute button in its place.
 */
public final class UnmuteListener implements View.OnClickListener {
    public final Context context;
    public final AppCompatImageView unmuteButton;
    public final AppCompatImageView muteButton;

    public UnmuteListener(Context context, AppCompatImageView unmuteButton, AppCompatImageView muteButton) {
        this.context = context;
        this.unmuteButton = unmuteButton;
        this.muteButton = muteButton;
    }

    @Override
    public void onClick(View v) {
        // Hides itself and shows the mute button, so the next tap reaches MuteListener.
        unmuteButton.setVisibility(View.GONE);
        muteButton.setVisibility(View.VISIBLE);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setMicrophoneMute(false);
    }
}
