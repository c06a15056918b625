// Stand-in for the ads SDK's read-only string list; only what StringIterator reads.
package unnamed;

import java.util.List;

public final class ReadOnlyStrings {
    public List<String> values;
}
