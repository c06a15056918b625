// Stand-in for a protobuf-lite message; only its default instance is used.
package unnamed;

public final class Config {
    private static final Config DEFAULT_INSTANCE = new Config();

    public static Config defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
