// Stand-in for the ads SDK's cache settings provider.
package unnamed;

public interface CacheSettingsProvider extends SupplierHolder<CacheSettings> {
}
