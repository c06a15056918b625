// Stand-in for the ads SDK's remote result callback; only what RemoteCallTask calls.
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void onResult(Bundle result);
}
