// Stand-in for the ads SDK's future helpers; only what the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public final class ImmediateFutures {
    public static <V> DataSource<V> immediateFuture(V value) {
        DataSource<V> future = new DataSource<>();
        future.complete(value);
        return future;
    }

    /**
     * Unlike Guava's Futures.transform, an exception thrown by function.apply here ends only the
     * whenCompleteAsync stage and leaves output uncompleted, so waiters on output never return.
     * Cancelling output also does not cancel input.
     */
    @SuppressWarnings("unchecked")
    public static <I, O> DataSource<O> transform(DataSource<I> input, MappingFunction function, Executor executor) {
        DataSource<O> output = new DataSource<>();
        input.whenCompleteAsync((value, error) -> {
            if (error != null) {
                output.completeExceptionally(error);
            } else {
                output.complete((O) function.apply(value));
            }
        }, executor);
        return output;
    }
}
