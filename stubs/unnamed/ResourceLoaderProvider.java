// Stand-in for the ads SDK's resource loader provider; only what SessionStateFactory calls.
package unnamed;

public interface ResourceLoaderProvider extends SupplierHolder<ResourceLoader> {
    ResourceLoader create();
}
