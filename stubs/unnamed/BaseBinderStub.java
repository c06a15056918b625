// Stand-in for the ads SDK's binder stub base; only what AppMeasurementProxyStub uses.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

public abstract class BaseBinderStub extends Binder {
    public BaseBinderStub(String descriptor) {
        super(descriptor);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
