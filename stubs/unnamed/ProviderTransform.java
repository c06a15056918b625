// Stand-in for the ads SDK's step that derives a ServiceInfo from a SourceInfo.
package unnamed;

public final class ProviderTransform implements MappingFunction {
    public ProviderTransform(ServiceProvider owner, int kind) {
    }

    @Override
    public Object apply(Object source) {
        return new ServiceInfo((SourceInfo) source);
    }
}
