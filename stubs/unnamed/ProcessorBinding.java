// Stand-in for the ads SDK's processor binding; only what AppComponent calls.
package unnamed;

public final class ProcessorBinding {
    public ProcessorBinding(Provider processor, Provider client) {
    }
}
