// Stand-in for the Play in-app update library (not served here): provides the update manager.
package unnamed;

public class ServiceContainer {
    public final Provider provider;

    public ServiceContainer(ContextHolder holder) {
        AppUpdateManager manager = new AppUpdateManager(holder.context);
        provider = () -> manager;
    }

    public interface Provider {
        AppUpdateManager get();
    }
}
