/*
 * Tests how PcmAudioProcessor converts input bytes to 16-bit little-endian samples, and the rules
 * of configure. convert configures mono at 44100 Hz with the given encoding, queues one buffer and
 * copies out whatever getOutput holds. Encoding 4 is rejected with AudioProcessingException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

public class PcmAudioProcessorTest {
    private static byte[] convert(int encoding, int... samples) throws Exception {
        PcmAudioProcessor processor = new PcmAudioProcessor();
        assertTrue(processor.configure(44100, 1, encoding));
        byte[] input = new byte[samples.length];
        for (int i = 0; i < samples.length; i++) {
            input[i] = (byte) samples[i];
        }
        processor.queueInput(ByteBuffer.wrap(input));
        ByteBuffer output = processor.getOutput();
        byte[] bytes = new byte[output.remaining()];
        output.get(bytes);
        return bytes;
    }

    @Test
    public void convertsTo16Bit() throws Exception {
        // Each one-byte sample becomes a zero low byte and a high byte of its value minus 128, so
        // 0 gives -128, 128 gives 0 and 255 gives 127.
        assertArrayEquals(new byte[] {0, -128, 0, 0, 0, 127}, convert(3, 0, 128, 255));
        // Three-byte groups keep their last two bytes, so 1 2 3 becomes 2 3.
        assertArrayEquals(new byte[] {2, 3, 5, 6}, convert(Integer.MIN_VALUE, 1, 2, 3, 4, 5, 6));
        // Four-byte groups keep their last two bytes, so 1 2 3 4 becomes 3 4.
        assertArrayEquals(new byte[] {3, 4, 7, 8}, convert(1073741824, 1, 2, 3, 4, 5, 6, 7, 8));
    }

    @Test
    public void sameConfigurationReturnsFalse() throws Exception {
        PcmAudioProcessor processor = new PcmAudioProcessor();
        assertTrue(processor.configure(48000, 2, 3));
        // Repeating the same settings returns false, and a changed encoding returns true again.
        assertFalse(processor.configure(48000, 2, 3));
        assertTrue(processor.configure(48000, 2, 2));
        // After being configured with encoding 2, the processor reports itself inactive.
        assertFalse(processor.isActive());
    }

    @Test(expected = AudioProcessingException.class)
    public void unsupportedEncodingThrows() throws Exception {
        new PcmAudioProcessor().configure(48000, 2, 4);
    }
}
