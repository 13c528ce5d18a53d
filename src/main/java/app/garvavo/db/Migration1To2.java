/*
 * Every step runs in one transaction, so a failure at any point leaves the version-1 schema as it
 * was. Columns are renamed by copying: a temporary table is created with the new names, the rows
 * are copied, the old table is dropped, and the copy is renamed.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room migration from version 1 to 2. It drops garvavo_message and rebuilds garvavo_taxonomy with
 * snake_case column names.
 */
public final class Migration1To2 extends Migration {

    public Migration1To2() {
        super(1, 2);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();

        try {
            // The message data is discarded, since nothing copies it. Without IF EXISTS this
            // statement requires the table to exist, or the migration aborts.
            database.execSQL(
                    "DROP TABLE garvavo_message");

            // taxonomy_order and the three is_ flags are NOT NULL, so a source row with NULL in
            // any of them makes the INSERT below fail and the whole migration roll back.
            database.execSQL(
                    "CREATE TABLE garvavo_taxonomy_tmp (" +
                            "id TEXT NOT NULL, " +
                            "parent_id TEXT, " +
                            "caption TEXT, " +
                            "description TEXT, " +
                            "icon TEXT, " +
                            "code TEXT, " +
                            "price REAL, " +
                            "price_description TEXT, " +
                            "image TEXT, " +
                            "big_image TEXT, " +
                            "taxonomy_order INTEGER NOT NULL, " +
                            "is_popular INTEGER NOT NULL, " +
                            "is_active INTEGER NOT NULL, " +
                            "is_visible INTEGER NOT NULL, " +
                            "PRIMARY KEY(id))");

            // The two column lists are matched by position, for example parentId to parent_id,
            // bigImage to big_image and taxonomyOrder to taxonomy_order, so their order must stay
            // aligned.
            database.execSQL(
                    "INSERT INTO garvavo_taxonomy_tmp (id, parent_id, caption, description, icon, code, price, price_description, image, big_image, " +
                            "taxonomy_order, is_popular, is_active, is_visible) " +
                            "SELECT id, parentId, caption, description, icon, code, price, priceDescription, image, bigImage, taxonomyOrder, " +
                            "isPopular, isActive, isVisible " +
                            "FROM garvavo_taxonomy");

            // The old table is dropped only after the copy has succeeded. The rename then gives
            // Room a garvavo_taxonomy table with the new columns.
            database.execSQL(
                    "DROP TABLE garvavo_taxonomy");

            database.execSQL(
                    "ALTER TABLE garvavo_taxonomy_tmp RENAME TO garvavo_taxonomy");

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
