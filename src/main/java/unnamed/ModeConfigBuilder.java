/*
 * Builder that starts from AlternateConfig's default instance when mode is 1, and from
 * ModeConfig's otherwise.
 */
package unnamed;

public final class ModeConfigBuilder extends MessageBuilder {
    public ModeConfigBuilder(int mode) {
        super(mode != 1 ? ModeConfig.defaultInstance() : AlternateConfig.defaultInstance());
    }
}
