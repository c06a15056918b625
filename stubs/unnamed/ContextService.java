// Stand-in for the ads SDK's context service; only what ContextServiceFactory calls.
package unnamed;

import android.content.Context;

public final class ContextService {
    public ContextService(Context context, ContextServiceDependency dependency) {
    }
}
