/*
 * Opens the SQLite file auth.db, which holds the auth data, profile and auth type tables. On a
 * fresh install, onCreate builds the current schema directly. On an older stored version,
 * SQLiteOpenHelper calls onUpgrade, which hands the step to the injected MigrationRunner.
 */
package app.auth.storage2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.migration.MigrationRunner;

public class AuthDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices whose stored version is
     * lower. The tables in onCreate should then match what the migrations produce at the new
     * version.
     */
    private static final int DATABASE_VERSION = 5;
    public final MigrationRunner upgrader;

    public AuthDatabaseHelper(Context context, MigrationRunner upgrader) {
        // Passing null as the cursor factory selects SQLite's default cursors.
        super(context, "auth.db", null, DATABASE_VERSION);
        this.upgrader = upgrader;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when auth.db does not exist yet, so a new install gets version 5 directly and
        // never runs the migrations. Boolean flags are stored as INTEGER columns.
        sqLiteDatabase.execSQL("CREATE TABLE AuthData ( " +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                "passportUid INTEGER, " +
                "token TEXT, " +
                "accountId TEXT, " +
                "email TEXT, " +
                "pushToken TEXT, " +
                "currentAuthType TEXT, " +
                "agreementAccepted INTEGER, " +
                "phone TEXT, " +
                "medicalInterferenceAgreementAccepted INTEGER, " +
                "promoAgreementAccepted INTEGER, " +
                "legalConditionsSatisfied INTEGER" +
                ");");
        sqLiteDatabase.execSQL("CREATE TABLE ProfileTable ( " +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                "profileId TEXT, " +
                "firstName TEXT, " +
                "birthDate INTEGER, " +
                "gender TEXT, " +
                "profileImage TEXT, " +
                "patientCategory TEXT, " +
                "isDefault INTEGER" +
                ");");
        sqLiteDatabase.execSQL("CREATE TABLE AUTH_TYPE ( " +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " +
                "accountId INTEGER NOT NULL, " +
                "authValue TEXT" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Delegates the whole upgrade to the runner, passing the stored and target versions
        // unchanged, e.g. 3 and 5.
        upgrader.migrate(sqLiteDatabase, oldVersion, newVersion);
    }
}
