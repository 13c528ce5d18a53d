/*
 * Gson model for a user's name, birth date and gender, all kept as the raw strings received.
 * Missing fields stay null.
 */
package userprofile;

import com.google.gson.annotations.SerializedName;

public class UserAttributes {

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("birth_date")
    private String birthDate;

    @SerializedName("gender")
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
