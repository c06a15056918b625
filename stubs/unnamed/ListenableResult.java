// Stand-in for the ads SDK's listenable future; only what AdCallbackHandler calls.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
