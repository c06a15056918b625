/*
 * First of two requests. It stores the URL named by the links API on the activity, then calls
 * loadWatchLinks to fetch the list itself.
 */
package unnamed;

import com.android.volley.Response;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The links API names the URL of the watch links ({"url": ...}); that list is fetched next.
 */
public final class LinksResponseListener implements Response.Listener<JSONObject> {
    public final ConnectActivity activity;

    public LinksResponseListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // If the response has no "url" key, getString throws. The catch then only logs, so
            // loadWatchLinks is never called.
            activity.apiUrl = response.getString("url");
            activity.loadWatchLinks();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
