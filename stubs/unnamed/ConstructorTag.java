// Stand-in for protobuf-lite's builder constructor tag.
package unnamed;

public final class ConstructorTag {
}
