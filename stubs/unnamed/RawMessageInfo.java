// Stand-in for protobuf-lite's raw message schema info; only what ConfigMessage calls.
package unnamed;

public final class RawMessageInfo {
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
