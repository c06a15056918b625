/*
 * Checks that ByteArrayWrapper compares and hashes by array content, so equal bytes in separate
 * arrays match and the same bytes in another order do not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ByteArrayWrapperTest {
    @Test
    public void equalityFollowsContent() {
        ByteArrayWrapper wrapper = new ByteArrayWrapper(new byte[] {1, 2});
        assertEquals(wrapper, new ByteArrayWrapper(new byte[] {1, 2}));
        assertEquals(wrapper.hashCode(), new ByteArrayWrapper(new byte[] {1, 2}).hashCode());
        assertNotEquals(wrapper, new ByteArrayWrapper(new byte[] {2, 1}));
    }
}
