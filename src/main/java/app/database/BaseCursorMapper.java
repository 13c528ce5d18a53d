/*
 * Shared column readers for row mappers; each looks up a column by name on the cursor's current
 * row. Booleans are stored as integers, and any nonzero value reads as true.
 */
package app.database;

import android.database.Cursor;

public abstract class BaseCursorMapper<M> {
  public boolean getBoolean(Cursor c, String name) {
    final int index = getColumnIndex(c, name);
    return c.getInt(index) != 0;
  }

  public final int getColumnIndex(Cursor c, String name) {
    return c.getColumnIndex(name);
  }

  public long getLong(Cursor c, String name) {
    final int index = getColumnIndex(c, name);
    return c.getLong(index);
  }

  public String getString(Cursor c, String name) {
    final int index = getColumnIndex(c, name);
    return c.getString(index);
  }
}
