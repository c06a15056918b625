/*
 * Wraps each input, cast to DataItem, in ImmediateFutures.immediateFuture and returns that future
 * in an immutable one-element list.
 */
package unnamed;

import java.util.Collections;

public final class SingletonListFunction implements MappingFunction {
    public static final MappingFunction INSTANCE = new SingletonListFunction();

    @Override
    public final Object apply(Object item) {
        return Collections.singletonList(ImmediateFutures.immediateFuture((DataItem) item));
    }
}
