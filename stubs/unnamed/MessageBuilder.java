// Stand-in for protobuf-lite's message builder base; only what the builders call.
package unnamed;

public abstract class MessageBuilder<M, B> {
    public MessageBuilder(M defaultInstance) {
    }
}
