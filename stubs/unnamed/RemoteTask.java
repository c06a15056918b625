// Stand-in for the ads SDK's remote task base; only what RemoteCallTask uses.
package unnamed;

import android.os.RemoteException;

public abstract class RemoteTask {
    public RemoteTask(ConnectionHolder connection, boolean cancellable) {
    }

    public abstract void executeRemote() throws RemoteException;

    public abstract void onCancelled();
}
