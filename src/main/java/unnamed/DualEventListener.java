/*
 * Callback pair: one method receives a loaded ad result, the other receives failure info.
 */
package unnamed;

public interface DualEventListener {
    void onAdLoaded(AdResult ad);

    void onAdFailed(FailureInfo error);
}
