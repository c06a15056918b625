// Stand-in for the Play in-app update library (not served here): an already completed task.
package unnamed;

import java.util.concurrent.Executor;

public class AdTask {
    private final Object result;

    public AdTask(Object result) {
        this.result = result;
    }

    public void addListener(Executor executor, TaskSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
