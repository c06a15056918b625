// Stand-in for the ads SDK's mediation ad callback; only what AdCallbackHandler calls.
package unnamed;

public final class MediationAdCallbackImpl {
    public MediationAdCallbackImpl(MediationAdapterListener listener) {
    }
}
