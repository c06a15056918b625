package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The unmute button: unmutes the microphone and shows the mute button in its place.
 */
public final class MicroListener implements View.OnClickListener {
    public final Context context;
    public final AppCompatImageView btnmicro;
    public final AppCompatImageView btnmicrophone;

    public MicroListener(Context context, AppCompatImageView btnmicro, AppCompatImageView btnmicrophone) {
        this.context = context;
        this.btnmicro = btnmicro;
        this.btnmicrophone = btnmicrophone;
    }

    @Override
    public void onClick(View v) {
        btnmicro.setVisibility(View.GONE);
        btnmicrophone.setVisibility(View.VISIBLE);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setMicrophoneMute(false);
    }
}
