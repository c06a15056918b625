// Stand-in for protobuf-lite's message builder base; only what EmptyMessageBuilder calls.
package unnamed;

public abstract class BaseMessageBuilder<M, B> {
    public BaseMessageBuilder(M defaultInstance) {
    }
}
