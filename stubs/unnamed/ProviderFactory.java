// Stand-in for the ads SDK's provider factory.
package unnamed;

public interface ProviderFactory<T> {
    T get();
}
