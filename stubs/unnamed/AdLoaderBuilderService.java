// Stand-in for the Mobile Ads SDK (not served here): a native ad loader builder.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class AdLoaderBuilderService {
    private final String unitId;
    private NativeAdListenerWrapper nativeAdListener;
    private AdListenerWrapper adListener;

    public AdLoaderBuilderService(String unitId) {
        this.unitId = unitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsData options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderService buildLoader() throws RemoteException {
        // Ignores the request and delivers an ad for any non-empty unit id; the Mobile Ads SDK
        // fetches one.
        return request -> new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        if (unitId == null || unitId.isEmpty()) {
            if (adListener != null) {
                adListener.listener.onAdFailedToLoad(new AdLoadError(1, "Empty ad unit id"));
            }
        } else if (nativeAdListener != null) {
            nativeAdListener.listener.onNativeAdLoaded(new NativeAdImpl(unitId));
        }
    }
}
