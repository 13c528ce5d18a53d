/*
 * Stores accounts in the AuthData table and keeps each account's auth-type strings in step through
 * the AuthTypeDao. add, update and remove each wrap their account write and the auth-type call in
 * one transaction, so an exception from the auth-type side skips setTransactionSuccessful and
 * rolls the account change back. update and getFirst treat the first row that the unordered query
 * yields as the account.
 */
package auth.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import app.auth.storage2.AuthDatabaseHelper;
import app.database.AccountTableMapper;
import model.Account;
import repository.AccountDao;
import repository.AuthTypeDao;
import common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthDataStorage implements AccountDao {

    public final AuthDatabaseHelper database;
    public final AccountTableMapper accountMapper;
    public final AuthTypeDao authTypeDao;

    public AuthDataStorage(AuthDatabaseHelper database,
                           AuthTypeDao authTypeDao,
                           AccountTableMapper accountMapper) {
        this.database = database;
        this.authTypeDao = authTypeDao;
        this.accountMapper = accountMapper;
    }

    @Override
    public long add(Account data) {
        SQLiteDatabase db = database.getWritableDatabase();
        long id;
        db.beginTransaction();
        try {
            // insert returns the new row id, which becomes the accountId for the type rows; a null
            // or empty type list writes no type rows.
            id = db.insert("AuthData", null, accountMapper.toContentValues(data));

            if (!CollectionUtils.isNullOrEmpty(data.getAuthTypes())) {
                authTypeDao.insertAuthTypes(id, data.getAuthTypes());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }

    @Override
    public List<Account> getAll() {
        Cursor cursor = database.getReadableDatabase().query("AuthData", null, null,
                null, null, null, null);
        List<Account> accountsList = new ArrayList<>();

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Account account = accountMapper.fromCursor(cursor);

                    // One extra query per account row; an account with no stored types gets an
                    // empty list.
                    account.setAuthTypes(authTypeDao.getAuthTypes(account.getId()));

                    accountsList.add(account);
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }

        return accountsList;
    }

    public final void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public long update(Account data) {
        long id;
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            // The target row is chosen by getFirst, not by data's id; with an empty table nothing
            // is written, -1 is returned and endTransaction runs without a commit.
            Account first = getFirst();
            if (first == null) {
                return -1;
            }
            id = first.getId();
            String whereClause = BaseColumns._ID + " =?";
            String[] whereArgs = {String.valueOf(id)};
            db.update("AuthData", accountMapper.toContentValues(data), whereClause, whereArgs);

            // Types are replaced only when the new list has entries, so a null or empty list
            // leaves the stored types unchanged.
            if (!CollectionUtils.isNullOrEmpty(data.getAuthTypes())) {
                authTypeDao.replaceAuthTypes(id, data.getAuthTypes());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Returns the first row's id, e.g. 7 when that row has _ID 7, not the number of rows
        // changed.
        return id;
    }

    @Override
    public int remove() {
        SQLiteDatabase db = database.getWritableDatabase();
        int deletedCount;
        db.beginTransaction();
        try {
            // A null where clause deletes every account row; clear then empties all auth types,
            // and deletedCount counts only AuthData rows.
            deletedCount = db.delete("AuthData", null, null);
            authTypeDao.clear();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return deletedCount;
    }

    @Override
    public Account getFirst() {
        List<Account> accounts = getAll();

        if (accounts != null && !accounts.isEmpty()) {
            return accounts.get(0);
        }

        return null;
    }
}
