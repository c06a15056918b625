// Stand-in for the Mobile Ads SDK (not served here): a native ad request.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequestData {
    public final List<String> testDeviceIds;

    public AdRequestData(AdRequestBuilder builder) {
        testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }
}
