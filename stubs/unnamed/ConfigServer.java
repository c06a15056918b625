// Stand-in for the maker's config and links servers (not to be had here): a small HTTP server on loopback.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Serves the ad configuration (/config.json, with "{server}" replaced by this server's URL), the
 * links API (/api/links names /api/videos, which lists the videos under /videos/) and plain
 * placeholder images (/images/...) on a free loopback port.
 */
public final class ConfigServer {
    public final HttpServer server;
    public final String url;

    public ConfigServer(String configJson, List<String> videoNames) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://localhost:" + server.getAddress().getPort();
        String config = configJson.replace("{server}", url);
        StringBuilder links = new StringBuilder();
        for (String name : videoNames) {
            links.append(links.length() == 0 ? "" : ",").append('"').append(url).append("/videos/").append(name).append('"');
        }
        server.createContext("/config.json", exchange -> send(exchange, "application/json", config.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/api/links", exchange -> send(exchange, "application/json", ("{\"url\":\"" + url + "/api/videos\"}").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/api/videos", exchange -> send(exchange, "application/json", ("{\"links\":[" + links + "]}").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/videos/", exchange -> send(exchange, "video/mp4", new byte[0]));
        server.createContext("/images/", exchange -> send(exchange, "image/png", placeholder()));
        server.start();
    }

    // The server with stubs/config.json and three videos.
    public static ConfigServer start() throws IOException {
        return new ConfigServer(new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8), List.of("1.mp4", "2.mp4", "3.mp4"));
    }

    // Points the app's ApiConfig at this server.
    public ConfigServer pointApp() {
        ApiConfig.serverUrl = url;
        ApiConfig.configUrl = url + "/config.json";
        ApiConfig.apiUrl = url + "/api/links";
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] placeholder() throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, new Color(0x6A1B9A).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
