package unnamed;

import android.content.Context;

/**
 * Each get builds a new ContextService from fresh values of both suppliers. Nothing is cached
 * here.
 */
public final class ContextServiceFactory implements ProviderFactory<ContextService> {
    public final SupplierHolder<Context> contextProvider;
    public final SupplierHolder<ContextServiceDependency> serviceProvider;

    public ContextServiceFactory(SupplierHolder<Context> supplierHolder, SupplierHolder<ContextServiceDependency> supplierHolder2) {
        this.contextProvider = supplierHolder;
        this.serviceProvider = supplierHolder2;
    }

    @Override
    public final ContextService get() {
        return new ContextService(this.contextProvider.get(), this.serviceProvider.get());
    }
}
