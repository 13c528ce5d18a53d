/*
 * Schema step from version 1 to 2: adds two INTEGER columns to AuthData and an isDefault INTEGER
 * column to ProfileTable, and fills in no data.
 */
package app.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class MedicalLegalColumnsMigration extends VersionedMigration {

    public MedicalLegalColumnsMigration() {
        super(1, 2);
    }

    @Override
    public int migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE AuthData ADD COLUMN medicalInterferenceAgreementAccepted INTEGER;");
        db.execSQL("ALTER TABLE AuthData ADD COLUMN legalConditionsSatisfied INTEGER;");
        db.execSQL("ALTER TABLE ProfileTable ADD COLUMN isDefault INTEGER;");
        // Reported to MigrationRunner as the version reached.
        return 2;
    }
}
