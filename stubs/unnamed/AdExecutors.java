// Stand-in for the ads SDK's shared executors; only what the fragments read.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static ListeningExecutor defaultExecutor;
    public static final Executor callbackExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
}
