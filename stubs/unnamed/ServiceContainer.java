// Stand-in for the Play in-app update library (not served here): provides the update manager.
package unnamed;

import java.util.function.Supplier;

public class ServiceContainer {
    public final Supplier<AppUpdateManager> provider;

    public ServiceContainer(ContextHolder holder) {
        AppUpdateManager manager = new AppUpdateManager(holder.context);
        provider = () -> manager;
    }
}
