// Stand-in for the ads SDK's mediation adapter wrapper; only the fields AdCallbackHandler uses.
package unnamed;

public final class MediationAdapterWrapper {
    public Object adapter;
    public MediationAdResult loadedAd;
}
