// Stand-in for the ads SDK's SourceInfo type.
package unnamed;

public interface SourceInfo {
}
