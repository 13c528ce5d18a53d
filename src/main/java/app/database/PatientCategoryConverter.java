/*
 * Maps PatientCategory to its enum name and back; null or empty text gives null, and an unknown
 * name makes valueOf throw IllegalArgumentException.
 */
package app.database;

import android.text.TextUtils;

import ru.yandex.med.auth.entity.PatientCategory;

public class PatientCategoryConverter {
  public PatientCategory fromString(String value) {
    return !TextUtils.isEmpty(value) ?
      PatientCategory.valueOf(value) : null;
  }

  public String toStringValue(PatientCategory category) {
    return category != null ? category.toString() : null;
  }
}
