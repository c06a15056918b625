/*
 * Validator that accepts an int when ValueCodes maps it to a nonzero code. It is shared through
 * INSTANCE.
 */
package unnamed;

public final class NonZeroPredicate implements IntValidator {
    public static final IntValidator INSTANCE = new NonZeroPredicate();

    @Override // unnamed.IntValidator
    public final boolean isValid(int i) {
        return ValueCodes.codeOf(i) != 0;
    }
}
