// Stand-in for the ads SDK's parser paired with its JSON input.
package unnamed;

import android.util.JsonReader;

public final class ParsedJsonInput {
    public ParsedJsonInput(ConfigParser parser, JsonReader reader) {
    }
}
