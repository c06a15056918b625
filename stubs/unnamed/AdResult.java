// Stand-in for the ads SDK's AdResult type.
package unnamed;

public interface AdResult {
}
