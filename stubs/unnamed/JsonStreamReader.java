// Stand-in for the ads SDK's JSON stream reader; only what JsonInputTransform calls.
package unnamed;

import android.util.JsonReader;

import java.io.Reader;

public final class JsonStreamReader {
    public final JsonReader reader;

    private JsonStreamReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    public static JsonStreamReader create(Reader in) {
        return new JsonStreamReader(in);
    }
}
