// Stand-in for protobuf-lite's message info factory.
package unnamed;

public interface InfoFactory {
}
