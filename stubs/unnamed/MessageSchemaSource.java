// Stand-in for protobuf-lite's message schema source.
package unnamed;

public interface MessageSchemaSource {
}
