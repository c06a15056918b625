// Stand-in for the ads SDK's remote result callback; only what RemoteCallTask calls.
package unnamed;

import android.os.Bundle;

public interface ResultCallback2 {
    void onResult(Bundle result);
}
