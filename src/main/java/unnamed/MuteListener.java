/*
 * Click handler that swaps the two microphone buttons and mutes the microphone through the system
 * AudioManager. UnmuteListener undoes both steps with the same pair of views in the other roles.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The mute button: mutes the microphone and shows the unmute button in its place.
 */
public final class MuteListener implements View.OnClickListener {
    public final Context context;
    public final AppCompatImageView muteButton;
    public final AppCompatImageView unmuteButton;

    public MuteListener(Context context, AppCompatImageView muteButton, AppCompatImageView unmuteButton) {
        this.context = context;
        this.muteButton = muteButton;
        this.unmuteButton = unmuteButton;
    }

    @Override
    public void onClick(View v) {
        // Only one of the pair stays visible, so the next tap reaches the unmute handler.
        muteButton.setVisibility(View.GONE);
        unmuteButton.setVisibility(View.VISIBLE);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setMicrophoneMute(true);
    }
}
