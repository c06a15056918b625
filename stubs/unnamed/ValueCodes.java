// Stand-in for the ads SDK's value codes: known values 1 to 3 keep their code, others give 0.
package unnamed;

public final class ValueCodes {
    public static int codeOf(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }
}
