// Stand-in for the ads SDK's RequestInfo type.
package unnamed;

public interface RequestInfo {
}
