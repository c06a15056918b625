// Stand-in for protobuf-lite's unknown field set; only what ProtoMessage reads.
package unnamed;

public final class UnknownFieldData {
    public static final int initialSize = 8;
}
