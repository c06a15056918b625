// Stand-in for the image loader's request coordinator; only what PairedRequestCoordinator uses.
package unnamed;

public interface RequestCoordinator {
    boolean canSetImage(Request2 request);

    boolean canNotifyStatusChanged(Request2 request);

    boolean canNotifyCompletion(Request2 request);

    void onRequestSuccess(Request2 request);

    void onRequestFailed(Request2 request);

    RequestCoordinator getRoot();
}
