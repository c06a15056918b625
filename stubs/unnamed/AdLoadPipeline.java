// Stand-in for the ads SDK's ad load pipeline; only what NativeAdLoaderFactory calls.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdLoadPipeline<AdT> {
    public AdLoadPipeline(AdSignals signals, AdRequestSource request, AdConfig config, AdStorage storage, AdTimer timer,
            TypedAdLoader<AdT> loader, Executor executor, ScheduledExecutorService scheduledExecutor, AdClock clock) {
    }
}
