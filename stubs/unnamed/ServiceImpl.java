// Stand-in for the ads SDK's service; only what ServiceFactory calls.
package unnamed;

public final class ServiceImpl implements Service {
    public ServiceImpl(ReaderContext context) {
    }
}
