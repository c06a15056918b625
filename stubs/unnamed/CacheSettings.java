// Stand-in for the ads SDK's CacheSettings type.
package unnamed;

public interface CacheSettings {
}
