// Stand-in for the ads SDK's ContextServiceDependency type.
package unnamed;

public interface ContextServiceDependency {
}
