// Stand-in for the ads SDK's AdConfig type.
package unnamed;

public interface AdConfig {
}
