package bg;

import java.text.ParseException;
import java.util.List;

import model.Profile;

import ru.yandex.med.auth.entity.PatientCategory;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor.ProfileFields;

import utils.DateUtils;

/**
 * Builds the profile that the profile form sends: only the fields that the form shows (its
 * ProfileFields) are taken over; the category always is. The birth date comes in the server's
 * form (yyyy-MM-dd) and is kept as the profile keeps it, in milliseconds.
 */
public class ProfileBuilder {

    private final List<ProfileFields> fields;
    private final String profileId;
    private String firstName;
    private Long birthDate;
    private String gender;
    private PatientCategory category;

    public ProfileBuilder(List<ProfileFields> fields, String profileId) {
        this.fields = fields;
        this.profileId = profileId;
    }

    public ProfileBuilder setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ProfileBuilder setBirthDate(String birthDate) {
        try {
            this.birthDate = birthDate == null ? null : DateUtils.Formats.SERVER_DATE.parse(birthDate).getTime();
        } catch (ParseException e) {
            this.birthDate = null;
        }
        return this;
    }

    public ProfileBuilder setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public ProfileBuilder setCategory(PatientCategory category) {
        this.category = category;
        return this;
    }

    public Profile build() {
        Profile profile = new Profile();
        profile.setProfileId(profileId);
        if (fields.contains(ProfileFields.FIRST_NAME)) {
            profile.setFirstName(firstName);
        }
        if (fields.contains(ProfileFields.DATE_OF_BIRTH)) {
            profile.setBirthDate(birthDate);
        }
        if (fields.contains(ProfileFields.GENDER)) {
            profile.setGender(gender);
        }
        profile.setPatientCategory(category);
        return profile;
    }
}
