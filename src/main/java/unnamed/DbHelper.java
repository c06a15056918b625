/*
 * Keeps a SQLite file, WatchLink.db, with one text column; addWatchLink appends each link it is
 * given as a new row.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The WatchLink table: one row per video link already opened, so a link is shown only once.
 */
public final class DbHelper extends SQLiteOpenHelper {
    public static DbHelper instance;

    public DbHelper(Context context) {
        // Version 1; onUpgrade does nothing, so raising this number leaves the existing table as
        // it is.
        super(context, "WatchLink.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or unique constraint, so adding the same link twice stores two rows.
        db.execSQL("CREATE TABLE WatchLink (WatchLink_ID TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addWatchLink(String link) {
        ContentValues values = new ContentValues();
        values.put("WatchLink_ID", link);
        // The first call opens the database, which creates the table through onCreate.
        getWritableDatabase().insert("WatchLink", null, values);
    }
}
