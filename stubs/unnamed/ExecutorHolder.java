// Stand-in for the ads SDK's shared executors; only what AppComponent and ServiceProvider read.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorSource instance = new ExecutorSource();
    public static final Executor shared = Executors.newCachedThreadPool();
}
