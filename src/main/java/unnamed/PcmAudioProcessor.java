/*
 * configure validates and stores the input format, returning true only when the format changed.
 * Each queueInput call converts the whole remaining input into one reusable direct buffer.
 * getOutput hands that buffer out once, then sets the pending output back to EMPTY_BUFFER.
 * isActive is false when no format is configured or the input is already 16-bit, and queueInput
 * throws in both cases. queueEndOfStream makes isEnded true once the last output is taken. flush
 * drops pending output, and reset also forgets the format.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An {@link AudioProcessor} that converts 8-bit, 24-bit and 32-bit PCM input to 16-bit PCM.
 *
 * <p>Encoding values: 2 is 16-bit, 3 is 8-bit, {@link Integer#MIN_VALUE} is 24-bit and 1073741824
 * is 32-bit PCM; 0 means that no encoding is configured.
 */
public final class PcmAudioProcessor implements AudioProcessor {

  /**
   * A value of -1 for rate and channel count marks the processor as unconfigured. Both the
   * constructor and reset set it.
   */
  public int sampleRate;
  public int channelCount;
  public int encoding;
  public boolean inputEnded;
  public ByteBuffer buffer;
  public ByteBuffer outputBuffer;

  /** Creates a new PCM audio processor. */
  public PcmAudioProcessor() {
    sampleRate = -1;
    channelCount = -1;
    encoding = 0;
    buffer = AudioProcessor.EMPTY_BUFFER;
    outputBuffer = buffer;
  }

  @Override
  public boolean configure(int sampleRate, int channelCount, int encoding)
      throws AudioProcessingException {
    // An unsupported encoding throws before any field changes, so the previous format stays in
    // place.
    if (encoding != 3
        && encoding != 2
        && encoding != Integer.MIN_VALUE
        && encoding != 1073741824) {
      throw new AudioProcessingException(sampleRate, channelCount, encoding);
    }
    // An identical format returns false and leaves the buffer untouched.
    if (this.sampleRate == sampleRate
        && this.channelCount == channelCount
        && this.encoding == encoding) {
      return false;
    }
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.encoding = encoding;
    // The conversion buffer is dropped for 16-bit input, because queueInput never converts
    // encoding 2.
    if (encoding == 2) {
      buffer = EMPTY_BUFFER;
    }
    return true;
  }

  @Override
  public boolean isActive() {
    return encoding != 0 && encoding != 2;
  }

  @Override
  public int getOutputChannelCount() {
    return channelCount;
  }

  @Override
  public int getOutputEncoding() {
    // 16-bit PCM.
    return 2;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    // Output bytes are computed from input bytes. 8-bit doubles, so 100 becomes 200. 24-bit keeps
    // two of every three, so 300 becomes 200 and 301 also becomes 200. 32-bit halves, so 400
    // becomes 200.
    int resampledSize;
    switch (encoding) {
      case 3:
        resampledSize = size * 2;
        break;
      case Integer.MIN_VALUE:
        resampledSize = (size / 3) * 2;
        break;
      case 1073741824:
        resampledSize = size / 2;
        break;
      default:
        throw new IllegalStateException();
    }

    // The buffer grows only when it is too small and is otherwise cleared and reused. A buffer
    // returned by an earlier getOutput therefore has its contents overwritten here.
    if (buffer.capacity() < resampledSize) {
      buffer = ByteBuffer.allocateDirect(resampledSize).order(ByteOrder.nativeOrder());
    } else {
      ((Buffer) buffer).clear();
    }

    // Samples are little endian.
    switch (encoding) {
      case 3:
        // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
        for (int i = position; i < limit; i++) {
          // A zero low byte followed by the high byte forms a little-endian sample. Input 0xFF
          // gives 255 - 128 = 127 as the high byte, and 0x00 gives -128.
          buffer.put((byte) 0);
          buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
        }
        break;
      case Integer.MIN_VALUE:
        // 24->16 bit resampling. Drop the least significant byte.
        for (int i = position; i < limit; i += 3) {
          // Each step reads a whole 3-byte sample, so the input length must be a multiple of 3.
          // Otherwise get reads past the limit and throws.
          buffer.put(inputBuffer.get(i + 1));
          buffer.put(inputBuffer.get(i + 2));
        }
        break;
      case 1073741824:
        // 32->16 bit resampling. Drop the two least significant bytes.
        for (int i = position; i < limit; i += 4) {
          buffer.put(inputBuffer.get(i + 2));
          buffer.put(inputBuffer.get(i + 3));
        }
        break;
      default:
        throw new IllegalStateException();
    }

    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
    // The input is marked fully consumed and the buffer is flipped for reading before it becomes
    // the pending output.
    outputBuffer = buffer;
  }

  @Override
  public void queueEndOfStream() {
    inputEnded = true;
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
    // Each converted buffer is returned once. A second call without new input gets EMPTY_BUFFER.
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public boolean isEnded() {
    // Ended requires both the end-of-stream call and the last output having been taken.
    return inputEnded && outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public void flush() {
    outputBuffer = EMPTY_BUFFER;
    inputEnded = false;
  }

  @Override
  public void reset() {
    flush();
    // With the buffer dropped, the next queueInput allocates a fresh one.
    buffer = EMPTY_BUFFER;
    sampleRate = -1;
    channelCount = -1;
    encoding = 0;
  }
}
