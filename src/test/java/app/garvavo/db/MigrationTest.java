/*
 * Builds a version-1 garvavo schema by hand in an in-memory database, runs Migration1To2 on it,
 * and reads the taxonomy row back under snake_case column names. The open helper's callbacks do
 * nothing, so the schema the migration sees is only what the execSQL calls create. A final query
 * on sqlite_master checks that the message table is gone.
 */
package app.garvavo.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The garvavo database keeps its cached taxonomies across the schema upgrade 1 to 2. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MigrationTest {

    @Test
    public void migration1To2KeepsTaxonomiesUnderTheNewColumnNames() {
        // A null name makes the helper open an in-memory database, so nothing carries over between
        // runs.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("CREATE TABLE garvavo_message (id TEXT)");
        // The columns use the version-1 camelCase names (parentId, taxonomyOrder, isVisible),
        // while the query after migrate reads parent_id, taxonomy_order and is_visible. The
        // migration must carry each value across the rename.
        db.execSQL("CREATE TABLE garvavo_taxonomy (id TEXT NOT NULL, parentId TEXT, caption TEXT, description TEXT, "
                + "icon TEXT, code TEXT, price REAL, priceDescription TEXT, image TEXT, bigImage TEXT, "
                + "taxonomyOrder INTEGER NOT NULL, isPopular INTEGER NOT NULL, isActive INTEGER NOT NULL, "
                + "isVisible INTEGER NOT NULL, PRIMARY KEY(id))");
        // The values follow column order, so parentId is 'p', price is 990.0, taxonomyOrder is 3
        // and isVisible is 0: the values checked after migrate.
        db.execSQL("INSERT INTO garvavo_taxonomy VALUES ('t1', 'p', 'Therapist', 'd', 'i', 'c', 990.0, 'pd', 'im', 'bi', 3, 1, 1, 0)");

        new Migration1To2().migrate(db);

        try (Cursor cursor = db.query("SELECT parent_id, caption, price, taxonomy_order, is_visible FROM garvavo_taxonomy WHERE id = 't1'")) {
            // A count of exactly 1 shows the row survived the migration once, neither lost nor
            // copied twice.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("p", cursor.getString(0));
            assertEquals("Therapist", cursor.getString(1));
            assertEquals(990.0, cursor.getDouble(2), 0.0);
            assertEquals(3, cursor.getInt(3));
            assertEquals(0, cursor.getInt(4));
        }
        // sqlite_master lists every schema object, so zero rows for garvavo_message means the
        // migration dropped that table.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE name = 'garvavo_message'")) {
            assertEquals(0, cursor.getCount());
        }
        helper.close();
    }
}
