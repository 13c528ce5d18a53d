/*
 * Reads every row of a session cursor into StringTriples, putting "_id" in first, "sessionId" in
 * second and "type" in third.
 */
package session.mapper;

import android.database.Cursor;

import holders.StringTriple;

import java.util.ArrayList;
import java.util.List;

import mapping.Mapper;

public class SessionCursorMapper implements Mapper<Cursor, List<StringTriple>> {

    public final String readString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    @Override
    public List<StringTriple> map(Cursor cursor) {

        List<StringTriple> items = new ArrayList<>();

        // moveToFirst rewinds whatever position the cursor had, and a null or empty cursor yields
        // an empty list. The cursor is not closed here.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                StringTriple triple = new StringTriple();
                triple.setFirst(readString(cursor, "_id"));
                triple.setThird(readString(cursor, "type"));
                triple.setSecond(readString(cursor, "sessionId"));
                items.add(triple);
            } while (cursor.moveToNext());
        }

        return items;
    }
}
