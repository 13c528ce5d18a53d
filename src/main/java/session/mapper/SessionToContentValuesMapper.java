/*
 * Turns a session StringTriple into ContentValues, with the second slot under "sessionId" and the
 * third under "type". The first slot, which SessionCursorMapper fills from "_id", is not written.
 */
package session.mapper;

import android.content.ContentValues;

import holders.StringTriple;

import mapping.Mapper;

public class SessionToContentValuesMapper implements Mapper<StringTriple, ContentValues> {

    @Override
    public ContentValues map(StringTriple triple) {
        ContentValues values = new ContentValues();
        values.put("sessionId", triple.getSecond());
        values.put("type", triple.getThird());
        return values;
    }
}
