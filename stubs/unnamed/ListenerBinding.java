// Stand-in for the ads SDK's listener bound to its executor; only what MultiBindingProvider calls.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerBinding<T> {
    public ListenerBinding(T listener, Executor executor) {
    }
}
