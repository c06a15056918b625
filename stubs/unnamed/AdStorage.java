// Stand-in for the ads SDK's AdStorage type.
package unnamed;

public interface AdStorage {
}
