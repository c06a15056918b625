// Stand-in for protobuf-lite's factory that knows no messages.
package unnamed;

public final class EmptyInfoFactory implements InfoFactory {
}
