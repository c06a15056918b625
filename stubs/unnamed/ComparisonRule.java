// Stand-in for the comparison rule base; only what AbstractComparisonRule overrides.
package unnamed;

public abstract class ComparisonRule {
    public abstract boolean isSupported();

    public abstract int getPriority();
}
