/*
 * Volley error callback for ConnectActivity's links request. It keeps the activity but changes
 * none of its state, so no further request is made.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavonex.livevideochat.randomvideocall.randomchat.activity.ConnectActivity;

/**
 * A failed links request is only logged; watchLinks stays unset, so the countdown ends in the
 * no-stranger dialog.
 */
public final class LinksErrorListener implements Response.ErrorListener {
    public final ConnectActivity activity;

    public LinksErrorListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
