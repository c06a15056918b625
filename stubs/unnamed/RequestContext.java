// Stand-in for the ads SDK's request context, thrown as a checked failure.
package unnamed;

public class RequestContext extends Exception {
}
