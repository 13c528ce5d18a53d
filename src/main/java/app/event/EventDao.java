/*
 * Stores and reads StringTriple events in the SQLite table named Event through
 * EventDatabaseHelper. One mapper turns a triple into content values, and another turns a cursor
 * into a list.
 */
package app.event;

import android.database.Cursor;

import holders.StringTriple;

import java.util.List;

import session.mapper.SessionCursorMapper;
import session.mapper.SessionToContentValuesMapper;

import garvavo.storage.EventDatabaseHelper;

public class EventDao {

    public final EventDatabaseHelper database;
    public final SessionCursorMapper cursorMapper;
    public final SessionToContentValuesMapper valuesMapper;

    public EventDao(EventDatabaseHelper database, SessionCursorMapper cursorMapper, SessionToContentValuesMapper valuesMapper) {
        this.database = database;
        this.cursorMapper = cursorMapper;
        this.valuesMapper = valuesMapper;
    }

    public long insertEvent(StringTriple event) {
        event.getSecond();
        event.getThird();
        // Returns the row id from SQLiteDatabase.insert, which is -1 when the insert fails.
        return database.getWritableDatabase().insert("Event", null, valuesMapper.map(event));
    }

    public final void closeCursor(Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }

    public List<StringTriple> findEvents(String sessionId, String eventType) {
        // Both sessionId and type must match exactly; they are bound as selection arguments rather
        // than written into the query text.
        Cursor cursor = database.getReadableDatabase().query("Event", null, "sessionId =? AND type =?", new String[]{sessionId, eventType}, null, null, null);
        List<StringTriple> events = cursorMapper.map(cursor);
        // The cursor is closed only after mapping, so the mapper must read every row before it
        // returns.
        closeCursor(cursor);
        events.size();
        return events;
    }
}
