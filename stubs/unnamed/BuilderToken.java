// Stand-in for protobuf-lite's builder constructor token.
package unnamed;

public final class BuilderToken {
}
