// Stand-in for the Mobile Ads SDK (not served here): prepares a request for the loader (passes it through here).
package unnamed;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter instance = new RequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
