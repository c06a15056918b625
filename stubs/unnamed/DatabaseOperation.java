// Stand-in for the ads SDK's database operation.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseOperation {
    void run(SQLiteDatabase database);
}
