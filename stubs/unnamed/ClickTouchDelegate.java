// Stand-in for the ads SDK's native ad click and touch delegate; only what AdCallbackHandler implements.
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface ClickTouchDelegate {
    void onAdClicked();

    JSONObject getMetadata();

    void onTouchEvent(MotionEvent event);

    JSONObject getExtras();
}
