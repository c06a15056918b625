// Stand-in for the ads SDK's AdRequestSource type.
package unnamed;

public interface AdRequestSource {
}
