// Stand-in for the Play in-app update library (not served here): an executor that runs each task at once.
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
