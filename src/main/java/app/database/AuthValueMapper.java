/*
 * Builds the accountId and authValue pair for a write and reads authValue back from the cursor's
 * current row.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

public class AuthValueMapper {
  public ContentValues toContentValues(long accountId, String authValue) {
    final ContentValues values = new ContentValues();
    values.put("accountId", accountId);
    values.put("authValue", authValue);
    return values;
  }

  public String readAuthValue(Cursor cursor) {
    final int index = cursor.getColumnIndex("authValue");
    return cursor.getString(index);
  }
}
