// Stand-in for the ads SDK's SettingsHelper type.
package unnamed;

public interface SettingsHelper {
}
