// Stand-in for the ads SDK's click bridge; only what ClickTracker uses.
package unnamed;

public interface ClickBridge {
    void dispatch(String url, Object extras, int source);

    Settings getSettings();

    final class Settings {
        public boolean trackingEnabled;
    }
}
