/*
 * Start-up callback for VideoConnectActivity's ads client. It keeps the activity, but ignores the
 * status.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.VideoConnectActivity;

public final class VideoSetupCallback implements OnInitializationCompleteListener {
    public final VideoConnectActivity activity;

    public VideoSetupCallback(VideoConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
