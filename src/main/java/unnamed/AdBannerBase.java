package unnamed;

/**
 * Base of the slot listeners that take over when a native ad fails to load.
 */
public abstract class AdBannerBase extends AdEventListener {
}
