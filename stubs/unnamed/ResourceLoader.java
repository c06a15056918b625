// Stand-in for the ads SDK's ResourceLoader type.
package unnamed;

public interface ResourceLoader {
}
