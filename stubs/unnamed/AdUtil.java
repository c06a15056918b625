// Stand-in for the ads SDK's utilities; only what LearnMoreClickListener calls.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdUtil {
    public static void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
