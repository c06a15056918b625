package unnamed;

import java.util.Arrays;

/**
 * Wraps a byte array, providing a correct implementation of {@link #equals}
 * and {@link #hashCode}.
 */
public final class ByteArrayWrapper {
  public final byte[] canActivate;
  public ByteArrayWrapper(byte[] deflated) {
    this.canActivate = deflated;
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
    return Arrays.equals(canActivate, that.canActivate);
  }
  @Override
  public final int hashCode() {
    return 31 + Arrays.hashCode(canActivate);
  }
}
