// Stand-in for the Mobile Ads SDK (not served here): a native ad loader with its request converter.
package unnamed;

import android.content.Context;

public class AdLoaderClient {
    public final Context context;
    public final AdLoaderService service;
    public final RequestConverter requestConverter;

    public AdLoaderClient(Context context, AdLoaderService service, RequestConverter requestConverter) {
        this.context = context;
        this.service = service;
        this.requestConverter = requestConverter;
    }
}
