/*
 * Static helper that appends a value to a list and returns current + step. For example, current 4
 * and step 2 give 6.
 */
package unnamed;

import java.util.List;

public final class ListHelper {

    // Adds value to the list and returns the index after current.
    public static int addAndAdvance(int value, List<Integer> list, int current, int step) {
        list.add(value);
        return current + step;
    }
}
