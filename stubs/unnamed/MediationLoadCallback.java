// Stand-in for the ads SDK's mediation load callback; only what AdCallbackHandler implements.
package unnamed;

public interface MediationLoadCallback {
    void onAdFailedToLoad(MediationError error);

    Object createAdapter(Object ad);
}
