// Stand-in for the ads SDK's remote measurement service; only what the tasks of the fragments call.
package unnamed;

import android.os.Bundle;

public interface RemoteService {
    void requestResult(BundleReceiver callback);

    Bundle handleBundle(Bundle bundle, boolean reply);

    void setValue(String first, String second, Object value, boolean flag);

    void requestMap(String first, String second, boolean flag, BundleResult result);

    void requestInt(String first, BundleResult result);

    void sendBundle(Bundle bundle);

    void sendNamedBundle(String first, String second, Bundle bundle);

    void requestList(String first, String second, BundleResult result);

    void sendString(String first);

    void sendSecondString(String first);

    void sendSecondBundle(Bundle bundle);
}
