// Stand-in for the ads SDK's shared scheduler provider; AppComponent only wires it.
package unnamed;

public final class SchedulerSource implements Provider {
}
