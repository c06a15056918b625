/*
 * Holds a fixed snapshot of eight audio-related values and writes them into a Bundle under short
 * keys when asked. The same instance can write into any number of bundles.
 */
package unnamed;

import android.os.Bundle;

public final class VideoStateBundler implements SignalWriter {
    public final boolean appMuted;
    public final float appVolume;
    public final int audioMode;
    public final boolean mediaAllowed;
    public final int mediaUserVolume;
    public final int ringerMode;
    public final int ringerVolume;
    public final boolean soundEnabled;

    /**
     * The parameters are stored unchanged. Their order differs from the field declarations, so
     * positional calls must follow this parameter list.
     */
    public VideoStateBundler(int audioMode, boolean mediaAllowed, boolean soundEnabled, int mediaUserVolume, int ringerMode, int ringerVolume, float appVolume, boolean appMuted) {
        this.audioMode = audioMode;
        this.mediaAllowed = mediaAllowed;
        this.soundEnabled = soundEnabled;
        this.mediaUserVolume = mediaUserVolume;
        this.ringerMode = ringerMode;
        this.ringerVolume = ringerVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }

    /**
     * The argument must be a Bundle, or the first put fails with ClassCastException. Keys already
     * present in it are overwritten.
     */
    @Override // unnamed.SignalWriter
    public final void write(Object obj) {
        ((Bundle) obj).putInt("am", this.audioMode);
        ((Bundle) obj).putBoolean("ma", this.mediaAllowed);
        ((Bundle) obj).putBoolean("sp", this.soundEnabled);
        ((Bundle) obj).putInt("muv", this.mediaUserVolume);
        ((Bundle) obj).putInt("rm", this.ringerMode);
        ((Bundle) obj).putInt("riv", this.ringerVolume);
        ((Bundle) obj).putFloat("android_app_volume", this.appVolume);
        ((Bundle) obj).putBoolean("android_app_muted", this.appMuted);
    }
}
