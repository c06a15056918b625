/*
 * Tests how HeaderParserUtils runs a list of ImageHeaderParsers over one InputStream. Each fake
 * Parser records the first byte it reads, reads one more and returns a fixed answer. Its
 * ByteBuffer methods throw, so only the stream path can pass. The input refuses mark, so seeing
 * byte 7 at every parser shows that the utility rewinds the stream itself between parsers, with
 * the LruArrayPool passed in for its buffers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.HeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderParserUtilsTest {
    /**
     * Holds the first byte each parser call saw; a 7 means that call read from the start of the
     * stream.
     */
    private final List<Integer> firstBytes = new ArrayList<>();
    private final ArrayPool pool = new LruArrayPool();

    private final class Parser implements ImageHeaderParser {
        private final int orientation;
        private final ImageType type;

        Parser(int orientation, ImageType type) {
            this.orientation = orientation;
            this.type = type;
        }

        public ImageType getType(InputStream is) throws IOException {
            firstBytes.add(is.read());
            is.read();
            return type;
        }

        public int getOrientation(InputStream is, ArrayPool arrayPool) throws IOException {
            firstBytes.add(is.read());
            is.read();
            return orientation;
        }

        public ImageType getType(ByteBuffer buffer) { throw new UnsupportedOperationException(); }
        public int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) { throw new UnsupportedOperationException(); }
    }

    private static InputStream unmarkable() {
        return new FilterInputStream(new ByteArrayInputStream(new byte[] {7, 8, 9})) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void firstAnswerWinsAndEachParserReadsFromStart() throws IOException {
        List<ImageHeaderParser> parsers = List.of(new Parser(-1, ImageType.UNKNOWN), new Parser(6, ImageType.PNG), new Parser(3, ImageType.GIF));
        // The first parser gives -1 and is passed over, the second gives 6 and wins, and the third
        // is never asked.
        assertEquals(6, HeaderParserUtils.getOrientation(parsers, unmarkable(), pool));
        // In the same way, UNKNOWN is passed over and PNG wins.
        assertEquals(ImageType.PNG, HeaderParserUtils.getType(parsers, unmarkable(), pool));
        // There are two parser calls per lookup, four in all, and each starts at byte 7 even
        // though the previous parser had read two bytes.
        assertEquals(List.of(7, 7, 7, 7), firstBytes);
    }

    @Test
    public void nullStreamGivesUnknown() throws IOException {
        // A null stream gives -1 for orientation and UNKNOWN for type.
        assertEquals(-1, HeaderParserUtils.getOrientation(List.of(new Parser(6, ImageType.PNG)), null, pool));
        assertEquals(ImageType.UNKNOWN, HeaderParserUtils.getType(List.of(new Parser(6, ImageType.PNG)), null, pool));
    }
}
