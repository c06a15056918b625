// Stand-in for the ads SDK's async source dependency.
package unnamed;

public interface SourceDependency<T> extends AsyncSource<T> {
}
