// Stand-in for the asset session record; only the fields AdCallbackHandler reads.
package unnamed;

public final class SessionRecord {
    public final State state = new State();

    public static final class State {
        public int status;
    }
}
