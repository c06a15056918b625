/*
 * Checks BitReader on hand-built byte arrays: reads that cross byte boundaries, the dropping of
 * emulation prevention bytes in both reads and skips, and unsigned and signed Exp-Golomb decoding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitReaderTest {
    /**
     * Ints are narrowed to bytes, so literals above 127, such as 0b10110011, can be written as
     * they read.
     */
    private static BitReader reader(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new BitReader(data, 0, data.length);
    }

    @Test
    public void readsBitsAcrossByteBoundaries() {
        BitReader reader = reader(0b10110011, 0b01011100);
        // Traced over 10110011 01011100: the first 3 bits give 101, the next 7 take 10011 and 01
        // across the boundary, and the last 6 give 011100.
        assertEquals(0b101, reader.readBits(3));
        assertEquals(0b1001101, reader.readBits(7));
        assertEquals(0b011100, reader.readBits(6));
    }

    @Test
    public void skipsEmulationPreventionBytes() {
        // The 3 after two zero bytes is an emulation prevention byte and is skipped, so 16 zero
        // bits are followed directly by the 1; skipBits must skip it the same way.
        BitReader reader = reader(0, 0, 3, 1);
        assertEquals(0, reader.readBits(16));
        assertEquals(1, reader.readBits(8));
        reader = reader(0, 0, 3, 1);
        reader.skipBits(16);
        assertEquals(1, reader.readBits(8));
    }

    @Test
    public void readsExpGolombCodes() {
        // Bits 1 010 011 00100 00101: codes 0 to 4.
        BitReader reader = reader(0xA6, 0x42, 0x80);
        for (int code = 0; code <= 4; code++) {
            assertEquals(code, reader.readUnsignedExpGolombCode());
        }
        reader = reader(0xA6, 0x42, 0x80);
        // Read as signed, code k maps to (k+1)/2 when k is odd and to -k/2 when it is even, giving
        // 0, 1, -1, 2, -2.
        for (int value : new int[] {0, 1, -1, 2, -2}) {
            assertEquals(value, reader.readSignedExpGolombCode());
        }
    }
}
