// Stand-in for the ads SDK's URL pinger: a GET of the URL on its own thread.
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPinger {
    public static void ping(Context context, String userAgent, String url) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (!userAgent.isEmpty()) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                AdLog.logError("Error while pinging URL: " + url);
            }
        }).start();
    }
}
