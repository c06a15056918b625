// Stand-in for the ads SDK's owner of a parser configuration; only what JsonInputTransform reads.
package unnamed;

public final class JsonParserHost {
    public ParserConfig parserConfig;
}
