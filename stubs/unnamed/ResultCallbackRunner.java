// Stand-in for the ads SDK's runner that hands a finished result to its callback.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ResultCallbackRunner implements Runnable {
    private final ListenableResult<?> result;
    private final ResultCallback callback;

    public ResultCallbackRunner(ListenableResult<?> result, ResultCallback callback, int kind) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.onSuccess(result.get());
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }
}
