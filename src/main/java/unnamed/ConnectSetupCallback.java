/*
 * Receives the ads start-up result for ConnectActivity; it keeps the activity but does nothing
 * when start-up completes.
 */
package unnamed;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectActivity;

public final class ConnectSetupCallback implements OnInitializationCompleteListener {
    public final ConnectActivity activity;

    public ConnectSetupCallback(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
