// Stand-in for protobuf-lite's abstract message base.
package unnamed;

public abstract class BaseMessage<M, B> {
}
