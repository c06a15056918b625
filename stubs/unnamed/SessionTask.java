// Stand-in for the asset session task type; only what AdCallbackHandler implements.
package unnamed;

public interface SessionTask {
    Object checkSessionActive();
}
