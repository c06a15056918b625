// Stand-in for the ads SDK's input converter.
package unnamed;

public interface Converter {
    Object convert(Object input);
}
