/*
 * Tests that SetUnionProvider gathers single values and whole collections into one set, keeping a
 * duplicate such as "b" only once, and that a null element in a collection raises
 * NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SetUnionProviderTest {
    @Test
    public void mergesSinglesAndCollections() {
        SupplierHolder<String> a = () -> "a";
        SupplierHolder<String> b = () -> "b";
        SupplierHolder<Collection<String>> bc = () -> List.of("b", "c");
        assertEquals(Set.of("a", "b", "c"), new SetUnionProvider<String>(List.of(a, b), List.of(bc)).get());
    }

    @Test(expected = NullPointerException.class)
    public void nullElementThrows() {
        // Arrays.asList accepts null, unlike List.of, so the null element reaches the provider.
        SupplierHolder<Collection<String>> withNull = () -> Arrays.asList("a", null);
        new SetUnionProvider<String>(List.of(), List.of(withNull)).get();
    }
}
