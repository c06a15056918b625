/*
 * Exercises AppMeasurementProxy's Binder dispatch against a fake service. setUp gives the proxy a
 * MeasurementApi whose connection runs tasks on the calling thread and whose service, for any
 * method, hands the shared answer bundle to that method's last argument as a BundleResult. Each
 * test fills answer, sends a transaction through transact and reads the reply, so every result is
 * built from what the bundle holds at that moment. The anonymous subclass only fills in the
 * abstract methods with empty bodies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppMeasurementProxyStubTest {
    private final Bundle answer = new Bundle();
    private AppMeasurementProxy proxy;

    @Before
    public void setUp() {
        ConnectionHolder connection = new ConnectionHolder();
        // Running tasks inline means any work the proxy submits has finished before transact
        // returns, so the reply can be read at once.
        connection.executor = Runnable::run;
        // Every service method is assumed to take a BundleResult as its last argument; a method
        // that doesn't would fail with ClassCastException inside the handler.
        connection.service = (RemoteService) Proxy.newProxyInstance(RemoteService.class.getClassLoader(),
                new Class<?>[] {RemoteService.class}, (p, method, args) -> {
                    ((BundleResult) args[args.length - 1]).deliver(answer);
                    // Returning null only works for void or reference results; a service method
                    // with a primitive return type would throw NullPointerException from the
                    // proxy.
                    return null;
                });
        proxy = new AppMeasurementProxy() {
            public void sendBundle(String first, String second, Bundle bundle) {}
            public String getPrimaryString() { return null; }
            public String getSecondaryString() { return null; }
            public long getLongValue() { return 0; }
            public void applyWrapped(WrappedObject wrapped, String first, String second) {}
            public String getTertiaryString() { return null; }
            public String getQuaternaryString() { return null; }
            public void register(BinderWrapper<?> wrapper, String name, String packageName) {}
        };
        proxy.api = new MeasurementApi();
        proxy.api.connection = connection;
    }

    /**
     * Builds the request in the layout the stub reads: the interface token, two strings and an
     * int, then rewinds it to position zero. The reply is rewound too, and readException rethrows
     * any exception the stub wrote, leaving the position at the result.
     */
    private Parcel transact(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
        data.writeString("origin");
        data.writeString("name");
        data.writeInt(1);
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // transact must report the code as handled.
        assertTrue(proxy.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    @Test
    public void mapKeepsOnlyDoubleLongAndString() throws RemoteException {
        answer.putString("s", "x");
        answer.putLong("l", 2L);
        answer.putDouble("d", 1.5);
        answer.putInt("i", 3);
        // The int stored under "i" is dropped; only the string, long and double values reach the
        // map.
        assertEquals(Map.of("s", "x", "l", 2L, "d", 1.5), transact(5).readHashMap(null));
    }

    @Test
    public void missingResultsGiveDefaults() throws RemoteException {
        // With no "r" entry, code 6 gives its default of 25, and code 9 gives an empty list.
        assertEquals(25, transact(6).readInt());
        assertEquals(List.of(), transact(9).readArrayList(null));
        answer.putInt("r", 7);
        // Once "r" holds 7, code 6 returns that instead of the default.
        assertEquals(7, transact(6).readInt());
    }

    @Test
    public void unknownCodeReturnsFalse() {
        // Code 99 is unknown, so dispatch returns false; the test checks only that result and
        // never reads the empty parcels.
        assertFalse(proxy.dispatchTransaction(99, Parcel.obtain(), Parcel.obtain(), 0));
    }
}
