// Stand-in for the ads SDK's service info derived from a source info.
package unnamed;

public final class ServiceInfo {
    public final SourceInfo source;

    public ServiceInfo(SourceInfo source) {
        this.source = source;
    }
}
