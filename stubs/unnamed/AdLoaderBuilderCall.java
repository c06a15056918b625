// Stand-in for the Mobile Ads SDK (not served here): the call that makes a native ad loader builder.
package unnamed;

import android.content.Context;

public class AdLoaderBuilderCall {
    private final AdLoaderBuilderFactory factory;
    private final String unitId;

    public AdLoaderBuilderCall(AdLoaderBuilderFactory factory, Context context, String unitId, AdapterCreator creator) {
        this.factory = factory;
        this.unitId = unitId;
    }

    public Object execute(Context context, boolean b) {
        return factory.create(unitId);
    }
}
