// Stand-in for the Play in-app update library (not served here): holds the shared service container.
package unnamed;

public class ServiceLocator {
    public static ServiceContainer container;
}
