// Stand-in for the ads SDK's typed ad loader.
package unnamed;

public interface TypedAdLoader<AdT> {
}
