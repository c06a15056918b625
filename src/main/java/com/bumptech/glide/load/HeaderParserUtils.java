/*
 * Asks a list of image header parsers, in order, for an image's orientation or type and returns
 * the first definite answer. Both methods follow one pattern: make sure the stream can rewind,
 * mark its start once, then let each parser read from that mark and rewind after it. This way
 * every parser sees the same header bytes. A null stream or an empty parser list gives the
 * no-answer value, which is -1 for orientation and UNKNOWN for type.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class HeaderParserUtils {
    /**
     * Returns the first orientation any parser reports other than -1, trying parsers in list
     * order. A null stream gives -1.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // When the stream already supports mark, it is used directly, so on return the caller's
        // own stream is left rewound to where it stood at the call.
        InputStream is2 = is;
        if (!is2.markSupported()) {
            // Parsers must be able to rewind, so a stream without mark support is wrapped in a
            // buffered one.
            is2 = new RecyclableBufferedInputStream(is2, byteArrayPool);
        }
        // The mark limit is 5242880 bytes (5 MiB). A parser may read up to that much and reset()
        // still returns to the start.
        is2.mark(5242880);
        int i = parsers.size();
        for (int i2 = 0; i2 < i; i2++) {
            ImageHeaderParser parser = parsers.get(i2);
            try {
                // A parser that throws is not caught here: the finally block still rewinds, then
                // the exception leaves this method and the parsers after it are not asked.
                int orientation = parser.getOrientation(is2, byteArrayPool);
                // -1 means this parser has no answer; any other value, 0 included, is returned at
                // once. Example: with parsers giving -1 then 6, the first is rewound, the second
                // reads from the start and 6 comes back.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Rewinding in finally means every parser, even after an earlier one throws,
                // starts reading at the same position.
                is2.reset();
            }
        }
        return -1;
    }

    /**
     * Same flow as getOrientation, with UNKNOWN as the no-answer value: the first parser that
     * names a type wins, and UNKNOWN comes back when every parser gives UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream is2 = is;
        if (!is2.markSupported()) {
            is2 = new RecyclableBufferedInputStream(is2, byteArrayPool);
        }
        is2.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // Unlike getOrientation, the parser gets no pool here; the pool only backs the
                // buffered wrapper above.
                ImageHeaderParser.ImageType type = parser.getType(is2);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is2.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
