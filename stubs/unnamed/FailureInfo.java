// Stand-in for the ads SDK's FailureInfo type.
package unnamed;

public interface FailureInfo {
}
