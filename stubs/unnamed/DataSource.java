// Stand-in for the ads SDK's future result.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class DataSource<V> extends CompletableFuture<V> {
}
