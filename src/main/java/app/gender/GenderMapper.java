/*
 * Turns gender names into codes and back, comparing against the current localized resource
 * strings.
 */
package app.gender;

import android.content.Context;

import resources.StringIds;

/**
 * Maps between the localized gender names shown to the user and the codes "male" and "female".
 */
public class GenderMapper {

    public final Context context;

    public GenderMapper(Context context) {
        this.context = context;
    }

    public String fromLocalizedName(final String localizedName) {
        if (localizedName == null) {
            return null;
        }
        // Must match the localized text exactly; any other text, such as a different-case
        // spelling, gives null.
        if (context.getString(StringIds.genderMale).equals(localizedName)) {
            return "male";
        } else if (context.getString(StringIds.genderFemale).equals(localizedName)) {
            return "female";
        } else {
            return null;
        }
    }

    public String toLocalizedName(final String gender) {
        if (gender == null) {
            return null;
        }
        // Every non-null value other than "male" maps to the female name, so toLocalizedName never
        // returns null for non-null input.
        return context.getString("male".equals(gender) ? StringIds.genderMale : StringIds.genderFemale);
    }
}
