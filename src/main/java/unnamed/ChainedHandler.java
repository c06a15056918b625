package unnamed;

/**
 * Passes the request parameters to the handler supplied by a holder.
 */
public final class ChainedHandler implements Function {

  public final SupplierHolder provider;
  public final RequestParams request;

  public ChainedHandler(SupplierHolder provider, RequestParams request) {
    this.provider = provider;
    this.request = request;
  }

  @Override
  public DataSource apply(Object reference) {
    // The input must be a RequestContext; it is not used otherwise.
    RequestContext context = (RequestContext) reference;
    return ((RequestHandler) provider.get()).handle(request);
  }

}
