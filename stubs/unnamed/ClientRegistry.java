// Stand-in for the Mobile Ads SDK (not served here): the registry holding the native ad loader builder factory.
package unnamed;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public AdLoaderBuilderFactory builderFactory = new AdLoaderBuilderFactory();
}
