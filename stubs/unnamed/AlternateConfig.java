// Stand-in for a protobuf-lite message; only its default instance is used.
package unnamed;

public final class AlternateConfig {
    private static final AlternateConfig DEFAULT_INSTANCE = new AlternateConfig();

    public static AlternateConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
