// Stand-in for the ads SDK's request parameters.
package unnamed;

public interface RequestParams {
}
