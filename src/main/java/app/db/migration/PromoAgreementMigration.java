/*
 * Last schema step in the runner's list, 4 to 5: adds a promoAgreementAccepted INTEGER column to
 * AuthData and copies no data.
 */
package app.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class PromoAgreementMigration extends VersionedMigration {

    public PromoAgreementMigration() {
        super(4, 5);
    }

    @Override
    public int migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE AuthData ADD COLUMN promoAgreementAccepted INTEGER;");
        return 5;
    }
}
