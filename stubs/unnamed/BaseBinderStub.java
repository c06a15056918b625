// Stand-in for the ads SDK's binder stub base; only what AppMeasurementProxyStub uses.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinderStub extends Binder {
    /**
     * Binder(String) records the descriptor for getInterfaceDescriptor but attaches no owner, so
     * queryLocalInterface gives null for this stub, unlike a stub built with attachInterface(this,
     * descriptor).
     */
    public BaseBinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
