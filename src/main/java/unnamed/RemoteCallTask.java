/*
 * Passes a result callback to the connected remote service when the task runs. If the task is
 * cancelled instead, the callback is completed with null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

/**
 * A task that hands a result callback to the connected remote service.
 */
public final class RemoteCallTask extends RemoteTask {

  public final BundleReceiver callback;
  public final ConnectionHolder connection;

  public RemoteCallTask(ConnectionHolder connection, BundleReceiver resultCallback) {
    super(connection, true);
    this.connection = connection;
    callback = resultCallback;
  }

  @Override
  public final void executeRemote() throws RemoteException {
	// The service is read from the connection at run time. If it is null, requireNonNull throws
	// before any remote call is made.
	RemoteService remoteService = connection.service;
    Objects.requireNonNull(remoteService, "null reference");
    remoteService.requestResult(callback);
  }

  @Override
  public final void onCancelled() {
    callback.onResult(null);
  }

}
