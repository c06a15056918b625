// Stand-in for the ads SDK's binder-wrapped object; only what the fragments use.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface WrappedObject extends IInterface {
    abstract class Stub extends Binder implements WrappedObject {
        static final String DESCRIPTOR = "unnamed.WrappedObject";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static WrappedObject fromBinder(IBinder binder) {
            return binder == null ? null : (WrappedObject) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
