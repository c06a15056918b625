package unnamed;

import java.util.Arrays;

/**
 * Wraps a byte array, providing a correct implementation of {@link #equals}
 * and {@link #hashCode}.
 */
public final class ByteArrayWrapper {
  public final byte[] bytes;
  public ByteArrayWrapper(byte[] bytes) {
    this.bytes = bytes;
  }
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ByteArrayWrapper that = (ByteArrayWrapper) o;
    return Arrays.equals(bytes, that.bytes);
  }
  @Override
  public final int hashCode() {
    return 31 + Arrays.hashCode(bytes);
  }
}
