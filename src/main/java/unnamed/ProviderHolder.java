/*
 * Holds one AudioTrackSink passed at construction, as a public final field.
 */
package unnamed;

public final class ProviderHolder {
	public final AudioTrackSink provider;

	public ProviderHolder(AudioTrackSink provider) {
		this.provider = provider;
	}
}
