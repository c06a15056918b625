// Stand-in for the ads SDK's AdTimer type.
package unnamed;

public interface AdTimer {
}
