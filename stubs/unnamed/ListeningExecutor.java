// Stand-in for the ads SDK's listening executor; only what the fragments call.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
    <T> ListenableResult<T> submit(Callable<T> task);
}
