// Stand-in for protobuf-lite's factory for generated message info.
package unnamed;

public final class GeneratedInfoFactory implements InfoFactory {
    public static final GeneratedInfoFactory instance = new GeneratedInfoFactory();
}
