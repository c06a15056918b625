// Stand-in for the ads SDK's config provider factory; only what AppComponent calls.
package unnamed;

public final class ConfigModule implements Provider {
    public ConfigModule(Provider client, int kind) {
    }
}
