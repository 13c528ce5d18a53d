/*
 * Moves prescription photo rows from a separate legacy clinic.db into the prescription_photo table
 * of the given database. The old file is opened read-only and checked in sqlite_master for
 * PrescriptionPhotoTable. Its rows are read into MixedRecord objects and the file is closed, then
 * every row is inserted in one transaction. If the file is missing, cannot be opened or lacks the
 * table, both databases are left untouched.
 */
package app.garvavo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.model3.MixedRecord;

import java.util.ArrayList;
import java.util.List;

public final class PrescriptionPhotoMigrator {
    public final Context context;

    public PrescriptionPhotoMigrator(Context context) {
        this.context = context;
    }

    /**
     * Each row maps onto MixedRecord as _id to id, path to name, photo_order to count and
     * appointment_id to label. insertPhoto writes the fields back in that same order. An empty
     * table gives an empty list.
     */
    public List<MixedRecord> readPrescriptionPhotos(SQLiteDatabase db) {
        List<MixedRecord> res = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT * FROM PrescriptionPhotoTable", null);
        try {
            // getColumnIndex returns -1 for a missing column, so the table must have all four
            // columns.
            int idIndex = cursor.getColumnIndex("_id");
            int pathIndex = cursor.getColumnIndex("path");
            int photoOrderIndex = cursor.getColumnIndex("photo_order");
            int appointmentIdIndex = cursor.getColumnIndex("appointment_id");

            while (cursor.moveToNext()) {
                MixedRecord recordPhoto = new MixedRecord();
                recordPhoto.setId(cursor.getLong(idIndex));
                recordPhoto.setName(cursor.getString(pathIndex));
                recordPhoto.setCount(cursor.getInt(photoOrderIndex));
                recordPhoto.setLabel(cursor.getString(appointmentIdIndex));
                res.add(recordPhoto);
            }
        } finally {
            // The finally block closes the cursor even if reading a row throws.
            cursor.close();
        }
        return res;
    }

    // Copies prescription photos from the legacy clinic.db into the given database, then deletes the legacy file.
    public void migrateFromLegacyDatabase(SupportSQLiteDatabase db) {

        // photoList stays null unless the table was found and read, and that null is what skips
        // the insertion and the file deletion below.
        List<MixedRecord> photoList = null;
        SQLiteDatabase oldDb = null;

        try {
            // If the file cannot be opened, for example because clinic.db does not exist, the
            // exception is swallowed and oldDb stays null.
            oldDb = SQLiteDatabase.openDatabase(context.getDatabasePath("clinic.db").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteCantOpenDatabaseException e) {
            //do nothing
        }

        if (oldDb != null) {
            try {
                if (hasPrescriptionTable(oldDb)) {
                    photoList = readPrescriptionPhotos(oldDb);
                }
            } finally {
                // The legacy database is closed before the inserts run and before deleteDatabase
                // removes its file.
                oldDb.close();
            }
        }

        // A table that exists but is empty gives an empty list, not null. In that case nothing is
        // inserted but the legacy file is still deleted.
        if (photoList != null) {
            insertAllPhotos(db, photoList);
            // The file is deleted only after insertAllPhotos has returned. If an insert throws,
            // the transaction rolls back, the exception propagates and the file is kept.
            context.deleteDatabase("clinic.db");
        }
    }

    public void insertPhoto(SupportSQLiteDatabase db, MixedRecord photoRecord) {
        // The values are passed as bound arguments rather than built into the SQL text. The
        // explicit _id carries the old ids over unchanged.
        db.execSQL("INSERT INTO prescription_photo (_id, path, photo_order, appointment_id) VALUES (?, ?, ?, ?)",
                new Object[]{photoRecord.getId(), photoRecord.getName(), photoRecord.getCount(), photoRecord.getLabel()});
    }

    public void insertAllPhotos(SupportSQLiteDatabase db, List<MixedRecord> photoRecordList) {
        // A single transaction means either every photo is copied or none is.
        db.beginTransaction();
        try {
            for (MixedRecord photo : photoRecordList) {
                insertPhoto(db, photo);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public boolean hasPrescriptionTable(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT * FROM sqlite_master WHERE tbl_name = \'PrescriptionPhotoTable\' AND type='table'", null);
        // A match count other than zero means a table with that exact name exists. The rows
        // themselves are not read.
        boolean result = cursor.getCount() != 0;
        cursor.close();
        return result;
    }

}
