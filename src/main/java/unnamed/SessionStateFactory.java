/*
 * Builds a new SessionState on each get call from the static default executor and three values
 * produced by the held holders. The three holders are cast to concrete provider classes before
 * use: the request info and resource loader holders must be a RequestInfoProvider and a
 * ResourceLoaderProvider, which are read through create, while the cache settings holder must be a
 * CacheSettingsProvider, read through get.
 */
package unnamed;

import java.util.Objects;

public final class SessionStateFactory implements ProviderFactory {

    public final SupplierHolder<RequestInfo> requestInfoProvider;
    public final SupplierHolder<ResourceLoader> resourceLoaderProvider;
    public final SupplierHolder<CacheSettings> cacheSettingsProvider;

    public SessionStateFactory(SupplierHolder<ListeningExecutor> executorProvider,
                               SupplierHolder<RequestInfo> requestInfoProvider2,
                               SupplierHolder<ResourceLoader> resourceLoaderProvider2,
                               SupplierHolder<CacheSettings> cacheSettingsProvider2) {
        this.requestInfoProvider = requestInfoProvider2;
        this.resourceLoaderProvider = resourceLoaderProvider2;
        this.cacheSettingsProvider = cacheSettingsProvider2;
    }

    @Override
    public final Object get() {
        ListeningExecutor executor = AdExecutors.defaultExecutor;
        // A null static executor fails here with the given message, before any holder is touched.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // Any other SupplierHolder implementation in these positions makes get throw
        // ClassCastException.
        RequestInfo requestInfo = ((RequestInfoProvider) this.requestInfoProvider).create();
        ResourceLoader resourceLoader = ((ResourceLoaderProvider) this.resourceLoaderProvider).create();
        CacheSettings cacheSettings = ((CacheSettingsProvider) this.cacheSettingsProvider).get();
        return new SessionState(executor, requestInfo, resourceLoader, cacheSettings);
    }
}
