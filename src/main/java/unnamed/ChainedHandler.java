package unnamed;

/**
 * Passes the request parameters to the handler supplied by a holder.
 */
public final class ChainedHandler implements AsyncFunction {

  public final SupplierHolder provider;
  public final RequestParams request;

  public ChainedHandler(SupplierHolder provider, RequestParams request) {
    this.provider = provider;
    this.request = request;
  }

  @Override
  public DataSource apply(Object reference) {
    // The input must be a RequestFailedException; it is not used otherwise.
    RequestFailedException failure = (RequestFailedException) reference;
    return ((RequestHandler) provider.get()).handle(request);
  }

}
