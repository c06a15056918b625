/*
 * Builds both endpoint URLs once, when the class is initialized; assigning serverUrl later changes
 * neither configUrl nor apiUrl.
 */
package unnamed;

/**
 * Where the ad configuration and the links API are fetched from: the server named by the
 * "randomchat.server" setting, this machine by default.
 */
public final class ApiConfig {
    public static String serverUrl = System.getProperty("randomchat.server", "http://localhost:8080");
    public static String configUrl = serverUrl + "/config.json";
    public static String apiUrl = serverUrl + "/api/links";
}
