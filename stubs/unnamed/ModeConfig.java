// Stand-in for a protobuf-lite message; only its default instance is used.
package unnamed;

public final class ModeConfig {
    private static final ModeConfig DEFAULT_INSTANCE = new ModeConfig();

    public static ModeConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
