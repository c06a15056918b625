// Stand-in for protobuf-lite's unknown field set; what ProtoMessage creates.
package unnamed;

public final class UnknownFieldData {
}
