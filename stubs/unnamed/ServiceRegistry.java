// Stand-in for the ads SDK's service registry; only what the fragments read.
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final UrlPinger urlPinger = new UrlPinger();
    public final AdUtil util = new AdUtil();
}
