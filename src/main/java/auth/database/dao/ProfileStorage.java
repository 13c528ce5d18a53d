/*
 * Reads and writes profiles in ProfileTable through a ProfileTableMapper, with no transactions:
 * single lookups and updates match the profileId column, while remove clears the whole table.
 */
package auth.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.auth.storage2.AuthDatabaseHelper;
import app.database.ProfileTableMapper;
import model.Profile;
import repository.ProfileDao;

import java.util.ArrayList;
import java.util.List;

public class ProfileStorage implements ProfileDao {
    public final AuthDatabaseHelper database;
    public final ProfileTableMapper profileMapper;

    public ProfileStorage(AuthDatabaseHelper database, ProfileTableMapper profileTableMapper) {
        this.database = database;
        this.profileMapper = profileTableMapper;
    }

    @Override
    public long add(Profile data) {
        SQLiteDatabase db = database.getWritableDatabase();
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        return db.insert("ProfileTable", null, profileMapper.toContentValues(data));
    }

    @Override
    public Profile getProfile(String profileGuid) {
        Cursor cursor = database.getReadableDatabase().query("ProfileTable", null,
                "profileId =?", new String[]{profileGuid}, null, null, null);
        Profile profile = null;

        try {
            // Every matching row is mapped, but only the last one is kept; with no match the
            // result is null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    profile = profileMapper.fromCursor(cursor);
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }

        return profile;
    }

    @Override
    public List<Profile> getAllProfiles() {
        Cursor cursor = database.getReadableDatabase().query("ProfileTable", null, null,
                null, null, null, null);
        // An empty table yields an empty list, not null.
        List<Profile> profileList = new ArrayList<>();

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Profile profile = profileMapper.fromCursor(cursor);
                    profileList.add(profile);
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }

        return profileList;
    }

    @Override
    public long update(Profile data) {
        SQLiteDatabase db = database.getWritableDatabase();

        // Matches by data's profileId, e.g. "abc" updates only rows whose profileId is "abc"; the
        // result is the changed-row count widened to long, 0 when none match.
        return db.update("ProfileTable", profileMapper.toContentValues(data),
                "profileId =?", new String[]{data.getProfileId()});
    }

    @Override
    public int remove() {
        SQLiteDatabase db = database.getWritableDatabase();
        // A null where clause deletes every profile; the count of deleted rows is returned.
        return db.delete("ProfileTable", null, null);
    }

    /**
     * Private here, and does nothing for a null cursor.
     */
    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
