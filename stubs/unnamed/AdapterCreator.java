// Stand-in for the Mobile Ads SDK (not served here): the mediation adapter creator (unused here).
package unnamed;

public class AdapterCreator {
}
