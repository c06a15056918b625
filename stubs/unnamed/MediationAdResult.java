// Stand-in for the ads SDK's loaded mediation ad.
package unnamed;

public interface MediationAdResult {
}
