// Stand-in for the ads SDK's JSON parser configuration.
package unnamed;

public interface ParserConfig {
}
