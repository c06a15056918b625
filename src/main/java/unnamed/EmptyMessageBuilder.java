/*
 * Builder seeded with EmptyMessage's default instance; the token constructor ignores its argument.
 */
package unnamed;

public final class EmptyMessageBuilder extends MessageBuilder<EmptyMessage, EmptyMessageBuilder> {
	public EmptyMessageBuilder() {
		super(EmptyMessage.getDefaultInstance());
	}

	public EmptyMessageBuilder(BuilderToken token) {
		super(EmptyMessage.getDefaultInstance());
	}
}
