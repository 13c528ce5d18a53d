/*
 * One schema step, picked by version pair; migrate returns the version reached.
 */
package app.db.migration;

import android.database.sqlite.SQLiteDatabase;

public interface Migration {

    boolean matches(int oldVersion, int newVersion);

    int migrate(SQLiteDatabase db) throws Exception;
}
