// Stand-in for the media player's unhandled audio format error.
package unnamed;

public final class AudioProcessingException extends Exception {
    public AudioProcessingException(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels, encoding " + encoding);
    }
}
