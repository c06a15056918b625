/*
 * Unit tests for AdCallbackHandler's two roles, each built by its own constructor. checksSession
 * hands the handler a SessionTracker and a mutable Bundle, then changes the bundle and the
 * record's status between calls, so each assertion sees the latest values through the same
 * handler. The failure test wraps a listener that logs each callback into calls and, when
 * failOnMessage is set, throws RemoteException from the message callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdCallbackHandlerTest {
    private final List<String> calls = new ArrayList<>();
    private boolean failOnMessage;

    @Test
    public void checksSession() {
        SessionTracker tracker = new SessionTracker();
        SessionRecord record = new SessionRecord();
        tracker.sessions.put(7, record);
        Bundle bundle = new Bundle();
        AdCallbackHandler handler = new AdCallbackHandler(tracker, bundle);
        // There is no session id in the bundle yet, and the expected answer is TRUE.
        assertEquals(Boolean.TRUE, handler.checkSessionActive());
        bundle.putInt("session_id", 8);
        // Id 8 has no record in the tracker, and the answer stays TRUE.
        assertEquals(Boolean.TRUE, handler.checkSessionActive());
        bundle.putInt("session_id", 7);
        record.state.status = 6;
        // With the id matching record 7, status 6 turns the answer to FALSE.
        assertEquals(Boolean.FALSE, handler.checkSessionActive());
        // The bundle now also carries a package name and a status of 3 stored under "status:p";
        // with the record at 2 the answer is FALSE, and at 4 it is TRUE.
        bundle.putString("pack_name", "p");
        bundle.putInt("status:p", 3);
        record.state.status = 2;
        assertEquals(Boolean.FALSE, handler.checkSessionActive());
        record.state.status = 4;
        assertEquals(Boolean.TRUE, handler.checkSessionActive());
    }

    @Test
    public void reportsFailureThreeWaysUntilRemoteException() {
        MediationAdapterListener listener = new MediationAdapterListener() {
            public void onAdFailedWithError(MediationError e) { calls.add("error " + e.code + " " + e.message + " " + e.domain); }
            public void onAdFailedWithMessage(int code, String message) throws RemoteException {
                calls.add("message " + code + " " + message);
                if (failOnMessage) {
                    throw new RemoteException();
                }
            }
            public void onAdFailedWithCode(int code) { calls.add("code " + code); }
            public void onAdLoaded() {}
        };
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper();
        wrapper.adapter = new Object();
        AdCallbackHandler handler = new AdCallbackHandler(listener, wrapper);
        handler.onAdFailedToLoad(new MediationError(3, "no fill", "d"));
        // One failure reaches all three callbacks in this order, each with the same code and
        // message.
        assertEquals(List.of("error 3 no fill d", "message 3 no fill", "code 3"), calls);
        calls.clear();
        failOnMessage = true;
        handler.onAdFailedToLoad(new MediationError(3, "no fill", "d"));
        // The RemoteException from the message callback ends the chain before the code callback is
        // reached, and onAdFailedToLoad does not pass it on, since a thrown exception would fail
        // the test.
        assertEquals(List.of("error 3 no fill d", "message 3 no fill"), calls);
    }
}
