// Stand-in for protobuf-lite's factory that asks several factories in order.
package unnamed;

public final class CompositeInfoFactory implements InfoFactory {
    public CompositeInfoFactory(InfoFactory... factories) {
    }
}
