// Stand-in for the ads SDK's holder of the shared scheduler provider; only what AppComponent reads.
package unnamed;

public final class SchedulerHolder {
    public static final SchedulerSource instance = new SchedulerSource();
}
