package unnamed;

/**
 * Reads bits most-significant first, stepping over emulation prevention bytes; bitOffset counts
 * the bits already used in data[bytePos].
 */
public final class BitReader {
  public final byte[] data;
  public final int dataLength;
  public int bytePos;
  public int bitOffset;

  public BitReader(byte[] data, int startBytePos, int dataLength) {
    this.data = data;
    this.bytePos = startBytePos;
    this.dataLength = dataLength;
    this.bitOffset = 0;
    checkPosition();
  }


  // return true if the corresponding bit of data is 1, false if it's 0.
  public final boolean readBit() {
    return readBits(1) == 1;
  }

  // returns an int whose value is the concatenation of numBits
  public final int readBits(int numBits) {
    int numBytes = numBits >> 3;
    int value = 0;
    for (int i = 0; i < numBytes; i++) {
      int byteOffset = isEscapeSequenceAt(bytePos + 1) ? (bytePos + 2) : (bytePos + 1);
      int byteValue;
      if (bitOffset != 0) {
        byteValue = ((data[bytePos] & 0xff) << bitOffset) |
            ((data[byteOffset] & 0xff) >>> (8 - bitOffset));
      } else {
        byteValue = data[bytePos];
      }
      numBits -= 8;
      // Whole bytes fill the high bits first; for numBits 12, one byte is shifted left 4 and the
      // last 4 bits fill the bottom.
      value |= (byteValue & 0xff) << numBits;
      bytePos = byteOffset;
    }
    if (numBits > 0) {
      int end = bitOffset + numBits;
      // Keeps the low numBits bits: numBits 3 gives 0b111.
      byte mask = (byte) (255 >> (8 - numBits));
      int byteOffset = isEscapeSequenceAt(bytePos + 1) ? (bytePos + 2) : (bytePos + 1);
      // The bits straddle two bytes; with bitOffset 6 and numBits 3, two come from this byte and
      // one from the next.
      if (end > 8) {
        value |= mask & (((data[byteOffset] & 0xff) >> (16 - end)) | ((data[bytePos] & 0xff) << (end - 8)));
        bytePos = byteOffset;
      } else {
        value |= mask & ((data[bytePos] & 0xff) >> (8 - end));
        if (end == 8) {
          bytePos = byteOffset;
        }
      }
      bitOffset = end % 8;
    }
    checkPosition();
    return value;
  }


  // Skips a number of bits, also skipping emulation prevention bytes passed on the way.
  public final void skipBits(int numBits) {
    int oldBytePos = bytePos;
    int numBytes = numBits >> 3;
    bytePos += numBytes;
    bitOffset += (numBits & 7);
    if (bitOffset > 7) {
      bytePos += 1;
      bitOffset -= 8;
    }
    for (int i = oldBytePos + 1; i <= bytePos; i++) {
      if (isEscapeSequenceAt(i)) {
        bytePos++;
        // Another escape needs two zero bytes before it, so the next two indexes cannot hold one.
        i += 2;
      }
    }
    checkPosition();
  }


  // Reads an unsigned Exp-Golomb code.
  public final int readUnsignedExpGolombCode() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // Bits 00111 give 2 leading zeros, then 0b11: 4 - 1 + 3 = 6.
    return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
  }


  // Reads a signed Exp-Golomb code.
  public final int readSignedExpGolombCode() {
    int codeNum = readUnsignedExpGolombCode();
    // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
    return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
  }

  // True if the byte at index is an emulation prevention byte (0x03 after two zero bytes).
  public final boolean isEscapeSequenceAt(int index) {
    return index >= 2 && index < dataLength && data[index] == 3
        && data[index - 2] == 0 && data[index - 1] == 0;
  }

  public final void checkPosition() {
    // bytePos may equal dataLength only when byte-aligned, that is, exactly at the end.
    Assertions.checkState(bytePos >= 0
        && bitOffset >= 0
        && bitOffset < 8
        && (bytePos < dataLength || (bytePos == dataLength && bitOffset == 0)));
  }
}
