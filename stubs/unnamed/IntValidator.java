// Stand-in for the ads SDK's int validator.
package unnamed;

public interface IntValidator {
    boolean isValid(int value);
}
