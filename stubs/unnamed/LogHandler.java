// Stand-in for the ads SDK's log sink.
package unnamed;

public interface LogHandler {}
