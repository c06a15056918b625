/*
 * Builder for Config messages. Both constructors start from Config's default instance, and the tag
 * argument is ignored.
 */
package unnamed;

public final class ConfigBuilder extends MessageBuilder<Config, ConfigBuilder> {
    public ConfigBuilder() {
        super(Config.defaultInstance());
    }

    public ConfigBuilder(ConstructorTag tag) {
        super(Config.defaultInstance());
    }
}
