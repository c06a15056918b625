// Stand-in for the asset session tracker; only what AdCallbackHandler uses.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class SessionTracker {
    public final Map<Integer, SessionRecord> sessions = new HashMap<>();

    public static String keySuffix(Bundle bundle) {
        return bundle.getString("pack_name");
    }
}
