// Stand-in for the ads SDK's value source.
package unnamed;

public interface ValueSource<T> {
    T get();
}
