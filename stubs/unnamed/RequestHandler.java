// Stand-in for the ads SDK's request handler; only what ChainedHandler calls.
package unnamed;

public interface RequestHandler {
    DataSource handle(RequestParams request);
}
