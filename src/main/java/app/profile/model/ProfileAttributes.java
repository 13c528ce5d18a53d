/*
 * Holds a profile's attributes object as Gson fills it. Each field is bound to the JSON key named
 * in its @SerializedName, and only getters are exposed, so values come from deserialization alone.
 * A missing key leaves a String field null and isDefault false. birth_date is kept as the raw,
 * unparsed String.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

public class ProfileAttributes {

    @SerializedName("category")
    private String category;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("is_default")
    private boolean isDefault;

    @SerializedName("gender")
    private String gender;

    @SerializedName("birth_date")
    private String birthDate;

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }
}
