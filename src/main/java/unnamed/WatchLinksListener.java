/*
 * Success callback for the watch-links request. It appends every entry of the response's "links"
 * array to ConnectActivity's watchLinks.
 */
package unnamed;

import com.android.volley.Response;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds every entry of the answer's "links" array to watchLinks.
 */
public final class WatchLinksListener implements Response.Listener<JSONObject> {
    public final ConnectActivity activity;

    public WatchLinksListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray links = response.getJSONArray("links");
            // Entries are appended, never replacing earlier ones. An empty array adds nothing.
            for (int i = 0; i < links.length(); i++) {
                activity.watchLinks.add(links.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
