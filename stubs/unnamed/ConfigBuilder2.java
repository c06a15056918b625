// Stand-in for protobuf-lite's builder of ConfigMessage; only what ConfigMessage calls.
package unnamed;

public final class ConfigBuilder2 extends MessageBuilder<ConfigMessage, ConfigBuilder2> {
    public ConfigBuilder2(ConstructorTag tag) {
        super(ConfigMessage.getDefaultInstance());
    }
}
