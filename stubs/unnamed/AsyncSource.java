// Stand-in for the ads SDK's async value source.
package unnamed;

public interface AsyncSource<T> {
    DataSource<T> produce();
}
