package unnamed;

import android.util.JsonReader;

import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an input into an immediate {@link DataSource}. Kind 0 parses a JSON object with the
 * target's parser configuration; any other kind converts the input with a {@link Converter}.
 */
public final class JsonInputTransform implements AsyncFunction {

  public final Object target;
  public final int kind;

  /**
   * Instantiates a new transform.
   *
   * @param target the target used by the selected kind
   * @param kind the kind of transform
   */
  public JsonInputTransform(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public DataSource apply(Object input)
      throws JSONException, RequestFailedException, FetchException {
    switch (kind) {
      case 0:
        JsonParserHost host = (JsonParserHost) target;
        JSONObject object = (JSONObject) input;
        ParserConfig parserConfig = host.parserConfig;
        ConfigParser parser = new ConfigParser(parserConfig);
        String json = object.toString();
        JsonReader reader = new JsonReader(new StringReader(json));
        return ImmediateFutures.immediateFuture(new ParsedJsonInput(parser, reader));
      default :
        return
              ImmediateFutures.immediateFuture(((Converter) target)
                    .convert(input));
    }
  }
}
