// Stand-in for the asset session status rules: a finished session (4, 5 or 6) keeps its status.
package unnamed;

public final class SessionStates {
    public static boolean isTransitionAllowed(int from, int to) {
        return from == to || (from != 4 && from != 5 && from != 6);
    }
}
