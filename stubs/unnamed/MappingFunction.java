// Stand-in for the ads SDK's mapping function.
package unnamed;

public interface MappingFunction {
    Object apply(Object input);
}
