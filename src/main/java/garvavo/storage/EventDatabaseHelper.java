package garvavo.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens garvavo.db and creates the Event table on first open. Any schema change needs a higher
 * DATABASE_VERSION, because only then does SQLiteOpenHelper call onUpgrade.
 */
public class EventDatabaseHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "garvavo.db";

    public EventDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id values from being reused after rows are deleted.
        db.execSQL("CREATE TABLE Event ( " +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                "sessionId TEXT NOT NULL, " +
                "type TEXT NOT NULL " +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
