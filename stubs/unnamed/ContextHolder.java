// Stand-in for the Play in-app update library (not served here): holds the application context.
package unnamed;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
