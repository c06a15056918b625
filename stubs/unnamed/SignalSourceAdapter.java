// Stand-in for the ads SDK's signal source adapter; only what MultiBindingProvider calls.
package unnamed;

public final class SignalSourceAdapter {
    public SignalSourceAdapter(SignalCollector collector) {
    }
}
