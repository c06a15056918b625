/*
 * Factory that builds a new AdLoadPipeline on every get call. It draws a value from each held
 * SupplierHolder and passes the values positionally into the pipeline constructor, in the order
 * the constructor receives them. The AdT type parameter ties the typed ad loader to the pipeline
 * it builds. Whether repeated calls share signals, storage, timers or clocks depends entirely on
 * what each holder returns.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class NativeAdLoaderFactory<AdT> implements ProviderFactory<AdLoadPipeline<AdT>> {
    public final SupplierHolder<AdSignals> signalsProvider;
    public final SupplierHolder<AdRequestSource> requestProvider;
    public final SupplierHolder<AdConfig> configProvider;
    public final SupplierHolder<AdStorage> storageProvider;
    public final SupplierHolder<AdTimer> timerProvider;
    /**
     * Supplies the loader for the specific ad type AdT that the pipeline drives.
     */
    public final SupplierHolder<TypedAdLoader<AdT>> adLoaderProvider;
    public final SupplierHolder<Executor> executorProvider;
    public final SupplierHolder<ScheduledExecutorService> scheduledExecutorProvider;
    public final SupplierHolder<AdClock> clockProvider;

    public NativeAdLoaderFactory(SupplierHolder<AdSignals> signalsProvider, SupplierHolder<AdRequestSource> requestProvider, SupplierHolder<AdConfig> configProvider, SupplierHolder<AdStorage> storageProvider, SupplierHolder<AdTimer> timerProvider, SupplierHolder<TypedAdLoader<AdT>> adLoaderProvider, SupplierHolder<Executor> executorProvider, SupplierHolder<ScheduledExecutorService> scheduledExecutorProvider, SupplierHolder<AdClock> clockProvider) {
        this.signalsProvider = signalsProvider;
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.timerProvider = timerProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final AdLoadPipeline<AdT> get() {
        // The executor argument is the static AdExecutors.defaultExecutor, not a holder value.
        // requireNonNull makes a null executor fail here with the given message instead of later
        // inside the pipeline. The other holders are read in argument order, so a holder that
        // throws stops construction before later holders are touched.
        return new AdLoadPipeline<AdT>(this.signalsProvider.get(), this.requestProvider.get(), this.configProvider.get(), this.storageProvider.get(), this.timerProvider.get(), this.adLoaderProvider.get(), Objects.requireNonNull(AdExecutors.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"), this.scheduledExecutorProvider.get(), this.clockProvider.get());
    }
}
