// Stand-in for the ads SDK's log sink.
package unnamed;

public final class AdLog {
    public static LogHandler handler;
}
