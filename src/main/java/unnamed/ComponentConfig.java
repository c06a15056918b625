/*
 * Immutable name, enabled and required flags plus an extras Bundle; the Bundle is kept as passed,
 * not copied.
 */
package unnamed;

import android.os.Bundle;

public final class ComponentConfig {
	public final String name;
	public final boolean enabled;
	public final boolean required;
	public final Bundle extras;

	public ComponentConfig(String name, boolean enabled, boolean required, Bundle extras) {
		this.name = name;
		this.enabled = enabled;
		this.required = required;
		this.extras = extras;
	}

}
