// Stand-in for the ads SDK's value source helpers; only what SetUnionProvider calls.
package unnamed;

public final class ValueSources {
    public static <T> ValueSource<T> constant(T value) {
        return () -> value;
    }
}
