package userprofile;

import v9.JsonField;

/**
 * User attributes read from the JSON keys named in each annotation; getters only return them.
 */
public class UserAttributes {

    @JsonField("full_name")
    private String fullName;

    @JsonField("birth_date")
    private String birthDate;

    @JsonField("gender")
    private String gender;

    public String getBirthDate() {
        return birthDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }
}
