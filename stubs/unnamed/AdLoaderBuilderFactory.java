// Stand-in for the Mobile Ads SDK (not served here): makes native ad loader builders.
package unnamed;

public class AdLoaderBuilderFactory {
    public AdLoaderBuilderService create(String unitId) {
        return new AdLoaderBuilderService(unitId);
    }
}
