package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The mute button: mutes the microphone and shows the unmute button in its place.
 */
public final class MicrophoneListener implements View.OnClickListener {
    public final Context context;
    public final AppCompatImageView btnmicrophone;
    public final AppCompatImageView btnmicro;

    public MicrophoneListener(Context context, AppCompatImageView btnmicrophone, AppCompatImageView btnmicro) {
        this.context = context;
        this.btnmicrophone = btnmicrophone;
        this.btnmicro = btnmicro;
    }

    @Override
    public void onClick(View v) {
        btnmicrophone.setVisibility(View.GONE);
        btnmicro.setVisibility(View.VISIBLE);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setMicrophoneMute(true);
    }
}
