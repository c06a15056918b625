// Stand-in for protobuf-lite's message interface.
package unnamed;

public interface MessageLiteInterface {
}
