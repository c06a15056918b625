// Stand-in for the ads SDK's fetch failure.
package unnamed;

public class FetchException extends Exception {
}
