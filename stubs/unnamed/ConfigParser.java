// Stand-in for the ads SDK's JSON config parser; only what JsonInputTransform calls.
package unnamed;

public final class ConfigParser {
    public ConfigParser(ParserConfig config) {
    }
}
