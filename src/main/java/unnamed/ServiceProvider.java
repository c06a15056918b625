/*
 * Produces ServiceInfo asynchronously. It takes the source provider's pending SourceInfo and
 * chains a ProviderTransform, built from this instance and 0, onto it using the shared executor.
 * The context, transport and settings helper are stored alongside the source.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements AsyncSource<ServiceInfo> {
    public final Context context;
    public final AsyncSource<SourceInfo> sourceProvider;
    public final Transport transport;
    public final SettingsHelper settingsHelper;

    public ServiceProvider(SourceDependency<SourceInfo> sourceProvider, Transport transport, Context context, SettingsHelper settingsHelper) {
        this.sourceProvider = sourceProvider;
        this.transport = transport;
        this.context = context;
        this.settingsHelper = settingsHelper;
    }

    @Override // unnamed.AsyncSource
    public final DataSource<ServiceInfo> produce() {
        // Each call starts a new produce on the source provider rather than reusing an earlier
        // result.
        return ImmediateFutures.transform(this.sourceProvider.produce(), new ProviderTransform(this, 0), ExecutorHolder.shared);
    }
}
