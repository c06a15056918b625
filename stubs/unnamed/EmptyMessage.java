// Stand-in for a protobuf-lite message; only its default instance is used.
package unnamed;

public final class EmptyMessage {
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
