/*
 * Each get call builds a new ContextService from the current values of its two holders, taking the
 * context first and the dependency second. Whether those values are shared between calls depends
 * on the holders.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements ProviderFactory<ContextService> {
    public final SupplierHolder<Context> contextProvider;
    public final SupplierHolder<ContextServiceDependency> serviceProvider;

    public ContextServiceFactory(SupplierHolder<Context> contextProvider, SupplierHolder<ContextServiceDependency> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final ContextService get() {
        return new ContextService(this.contextProvider.get(), this.serviceProvider.get());
    }
}
