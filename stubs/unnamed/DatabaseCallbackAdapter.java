// Stand-in for the ads SDK's callback that runs an operation on the opened database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallbackAdapter implements ResultCallback<SQLiteDatabase> {
    private final DatabaseOperation operation;

    public DatabaseCallbackAdapter(DatabaseOperation operation, int kind) {
        this.operation = operation;
    }

    @Override
    public void onSuccess(SQLiteDatabase database) {
        operation.run(database);
    }
}
