// Stand-in for the Mobile Ads SDK (not served here): a native ad loader.
package unnamed;

import android.os.RemoteException;

public interface AdLoaderService {
    void loadAd(AdRequestData request) throws RemoteException;
}
