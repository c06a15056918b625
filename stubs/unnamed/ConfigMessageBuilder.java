// Stand-in for protobuf-lite's builder of ConfigMessage; only what ConfigMessage calls.
package unnamed;

public final class ConfigMessageBuilder extends MessageBuilder<ConfigMessage, ConfigMessageBuilder> {
    public ConfigMessageBuilder(ConstructorTag tag) {
        super(ConfigMessage.getDefaultInstance());
    }
}
