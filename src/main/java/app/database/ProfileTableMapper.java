/*
 * Converts a Profile to and from a database row. It stores the patient category as text through
 * PatientCategoryConverter and reads the other columns with the BaseCursorMapper helpers.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import model.Profile;

public class ProfileTableMapper extends BaseCursorMapper<Profile> {
  public final PatientCategoryConverter categoryConverter;

  public ProfileTableMapper(PatientCategoryConverter categoryConverter) {
    this.categoryConverter = categoryConverter;
  }

  public ContentValues toContentValues(Profile profile) {
    final ContentValues values = new ContentValues();
    // Every column is written even when its value is null, so a null field clears the stored
    // value.
    values.put("profileId", profile.getProfileId());
    values.put("firstName", profile.getFirstName());
    values.put("birthDate", profile.getBirthDate());
    values.put("gender", profile.getGender());
    values.put("profileImage", profile.getProfileImage());
    values.put("patientCategory", categoryConverter.toStringValue(profile.getPatientCategory()));
    values.put("isDefault", profile.isDefault());
    return values;
  }

  public Profile fromCursor(Cursor cursor) {
    final Profile profile = new Profile();
    profile.setProfileId(getString(cursor, "profileId"));
    profile.setFirstName(getString(cursor, "firstName"));
    // birthDate is checked for SQL NULL first, because getLong returns a primitive and cannot
    // report a missing value.
    final int birthDateIndex = cursor.getColumnIndex("birthDate");
    final Long birthDate = !cursor.isNull(birthDateIndex) ? cursor.getLong(birthDateIndex) : null;
    profile.setBirthDate(birthDate);
    profile.setGender(getString(cursor, "gender"));
    profile.setProfileImage(getString(cursor, "profileImage"));
    profile.setPatientCategory(categoryConverter.fromString(getString(cursor, "patientCategory")));
    profile.setDefault(getBoolean(cursor, "isDefault"));
    return profile;
  }
}
