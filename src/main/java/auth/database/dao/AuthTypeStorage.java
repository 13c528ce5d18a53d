/*
 * Keeps the auth-type strings of accounts in the AUTH_TYPE table, one row per string keyed by
 * accountId. replaceAuthTypes deletes an account's rows and calls insertAuthTypes, which opens its
 * own transaction, from inside its transaction on the same helper.
 */
package auth.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.auth.storage2.AuthDatabaseHelper;
import app.database.AuthValueMapper;
import repository.AuthTypeDao;

import java.util.ArrayList;
import java.util.List;

public class AuthTypeStorage implements AuthTypeDao {

    public final AuthDatabaseHelper database;
    public final AuthValueMapper authTypeMapper;

    public AuthTypeStorage(AuthDatabaseHelper database,
                           AuthValueMapper authTypeMapper) {
        this.database = database;
        this.authTypeMapper = authTypeMapper;
    }

    @Override
    public long insertAuthTypes(long accountId, List<String> types) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            // Every list element, duplicates included, is inserted as its own row; an empty list
            // inserts nothing, and the method returns accountId whatever the inserts return.
            for (String type : types) {
                db.insert("AUTH_TYPE", null, authTypeMapper.toContentValues(accountId, type));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return accountId;
    }

    @Override
    public long replaceAuthTypes(long accountId, List<String> types) {
        SQLiteDatabase db = database.getWritableDatabase();
        long result;
        db.beginTransaction();
        try {
            // With accountId 7 this deletes every row whose accountId is "7"; an empty types list
            // then leaves the account with no types.
            db.delete("AUTH_TYPE", "accountId =?", new String[]{String.valueOf(accountId)});

            // An exception here skips setTransactionSuccessful, so the transaction ends without
            // committing the delete.
            result = insertAuthTypes(accountId, types);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return result;
    }

    @Override
    public List<String> getAuthTypes(long accountId) {
        Cursor cursor = database.getReadableDatabase().query("AUTH_TYPE", null,
                "accountId =?", new String[]{String.valueOf(accountId)}, null, null, null);
        List<String> types = new ArrayList<>();

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    types.add(authTypeMapper.readAuthValue(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }

        return types;
    }

    @Override
    public void clear() {
        SQLiteDatabase db = database.getWritableDatabase();
        // Deletes the types of all accounts, with no transaction of its own.
        db.delete("AUTH_TYPE", null, null);
    }

    public final void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
