/*
 * Produces ViewInfo asynchronously by submitting a ProviderTask, built from this instance and the
 * value 1, to the task scheduler. The context, the optional container and the required key set are
 * stored alongside it, and the container may be null.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.Set;

public final class ViewProvider implements AsyncSource<ViewInfo> {
    public final Context context;
    public final TaskScheduler taskRunner;
    public final Set<String> requiredKeys;
    @Nullable
    public final ViewGroup container;

    public ViewProvider(TaskScheduler taskRunner, @Nullable ViewGroup container, Context context, Set<String> requiredKeys) {
        this.taskRunner = taskRunner;
        this.requiredKeys = requiredKeys;
        this.container = container;
        this.context = context;
    }

    @Override // unnamed.AsyncSource
    public final DataSource<ViewInfo> produce() {
        // Each call submits a new task, and nothing is cached between calls.
        return this.taskRunner.submit(new ProviderTask(this, 1));
    }
}
