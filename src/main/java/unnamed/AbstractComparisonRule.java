/*
 * Rule base that fixes isSupported to true and priority to zero; subclasses define equivalence
 * over a start-end range.
 */
package unnamed;

public abstract class AbstractComparisonRule extends ComparisonRule {
   @Override
   public final boolean isSupported() {
      return true;
   }

   @Override
   public final int getPriority() {
      return 0;
   }

   public abstract boolean isEquivalent(ComparisonRule other, int start, int end);
}
