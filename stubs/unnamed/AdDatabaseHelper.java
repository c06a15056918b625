// Stand-in for the ads SDK's database helper; only what AdCallbackHandler calls.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface AdDatabaseHelper {
    SQLiteDatabase getWritableDatabase();
}
