// Stand-in for the ads SDK's request info provider; only what SessionStateFactory calls.
package unnamed;

public interface RequestInfoProvider extends SupplierHolder<RequestInfo> {
    RequestInfo create();
}
