// Stand-in for the Mobile Ads SDK (not served here): builds a native ad request.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
