// Stand-in for the ads SDK's ViewInfo type.
package unnamed;

public interface ViewInfo {
}
