// Stand-in for the ads SDK's checked failure of a request.
package unnamed;

public class RequestFailedException extends Exception {
}
