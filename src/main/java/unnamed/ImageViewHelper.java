/*
 * Static helper that empties an ImageView by giving it a null drawable.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

public final class ImageViewHelper {

    // Clears the image view before a new image is loaded into it.
    public static void prepare(Activity activity, ImageView view) {
        view.setImageDrawable(null);
    }
}
