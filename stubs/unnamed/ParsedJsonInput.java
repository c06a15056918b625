// Stand-in for the ads SDK's parser paired with its JSON input.
package unnamed;

public final class ParsedJsonInput {
    public ParsedJsonInput(ConfigParser parser, JsonStreamReader reader) {
    }
}
