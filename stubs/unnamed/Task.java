// Stand-in for the Play in-app update library (not served here): an already completed task.
package unnamed;

import java.util.concurrent.Executor;

public class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public void addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        // Unlike a Play services Task, the listener always runs, as if the task had already
        // succeeded.
        executor.execute(() -> listener.onSuccess(result));
    }
}
