/*
 * get returns one of three binding shapes chosen by kind. Kind 0 wraps the supplied
 * SignalCollector in a SignalSourceAdapter. Kind 1 returns a one-element set holding a
 * ListenerBinding. Any other kind returns a bare ListenerBinding.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

public final class MultiBindingProvider implements ProviderFactory {
	public final int kind;
	public final Object module;
	public final SupplierHolder provider;

	public MultiBindingProvider(Object module, SupplierHolder provider, int kind) {
		this.kind = kind;
		this.module = module;
		this.provider = provider;
	}

	@Override
	public final Object get() {
		Object set;
		switch (this.kind) {
			case 0: {
				SignalCollector collector = (SignalCollector) this.provider.get();
				set = new SignalSourceAdapter(collector);
				break;
			}
			case 1: {
				Object listener = this.provider.get();
				// Both listener cases bind to AdExecutors.callbackExecutor, so the listener's
				// callbacks go through that executor.
				set = Collections.singleton(new ListenerBinding((AdLifecycleListener) listener, AdExecutors.callbackExecutor));
				Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
				break;
			}
			default: {
				Object listener = this.provider.get();
				set = new ListenerBinding((AdStateListener) listener, AdExecutors.callbackExecutor);
				break;
			}
		}
		return set;
	}
}
