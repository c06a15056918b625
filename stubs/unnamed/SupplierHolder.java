// Stand-in for the ads SDK's value supplier.
package unnamed;

public interface SupplierHolder<T> {
    T get();
}
