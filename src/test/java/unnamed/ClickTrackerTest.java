/*
 * Tests ClickTracker's two delivery paths against a local HTTP server that records each request's
 * raw query and answers 204 with no body. With a ClickBridge the tracker hands the click to
 * dispatch, and the test expects exactly one call. Without a bridge it requests each configured
 * URL itself. Binding to port 0 lets the system pick a free port, which base then uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickTrackerTest {
    @Test
    public void bridgeHandlesClickElseEachUrlIsPinged() throws Exception {
        BlockingQueue<String> hits = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/c?u=";
        List<String> dispatched = new ArrayList<>();
        ClickBridge bridge = new ClickBridge() {
            public void dispatch(String url, Object extras, int source) { dispatched.add(url); }
            public Settings getSettings() { return new Settings(); }
        };
        ClickTracker bridged = new ClickTracker(RuntimeEnvironment.getApplication(), bridge);
        bridged.trackingConfig.enabled = true;
        bridged.trackingConfig.urls = List.of(base + "bridged");
        bridged.sendTrackingUrls(null);
        // The bridge receives one dispatch, carrying an empty string rather than the configured
        // URL.
        assertEquals(List.of(""), dispatched);

        ClickTracker direct = new ClickTracker(RuntimeEnvironment.getApplication(), null);
        direct.trackingConfig.enabled = true;
        // The placeholder is replaced by the navigation URL, the empty entry is skipped, and the
        // third URL is requested as it stands.
        direct.trackingConfig.urls = Arrays.asList(base + "{NAVIGATION_URL}", "", base + "2");
        direct.sendTrackingUrls("a b");
        // The query arrives as u=a%20b, so the space is percent-encoded; the results are compared
        // as a set because the two requests may arrive in either order.
        assertEquals(Set.of("u=a%20b", "u=2"), Set.of(hits.poll(5, TimeUnit.SECONDS), hits.poll(5, TimeUnit.SECONDS)));
        // No third request arrives within 300 ms, so neither the empty entry nor the bridged URL
        // produced one.
        assertNull(hits.poll(300, TimeUnit.MILLISECONDS));
        server.stop(0);
    }
}
