// Stand-in for the ads SDK's async function.
package unnamed;

public interface AsyncFunction {
    DataSource apply(Object input) throws Exception;
}
