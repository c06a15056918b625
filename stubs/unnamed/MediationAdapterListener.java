// Stand-in for the ads SDK's remote mediation listener; only what AdCallbackHandler calls.
package unnamed;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void onAdFailedWithError(MediationError error) throws RemoteException;

    void onAdFailedWithMessage(int code, String message) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;

    void onAdLoaded() throws RemoteException;
}
