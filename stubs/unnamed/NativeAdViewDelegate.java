// Stand-in for the ads SDK's native ad view delegate; only what AdCallbackHandler calls.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface NativeAdViewDelegate {
    Map<String, WeakReference<View>> getAssetViews();

    void onClick(View view);

    JSONObject getAssetsJson();

    void onTouch(View view, MotionEvent event);

    JSONObject getStateJson();
}
