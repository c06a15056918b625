// Stand-in for the ads SDK's API call result.
package unnamed;

public interface ApiResult {
}
