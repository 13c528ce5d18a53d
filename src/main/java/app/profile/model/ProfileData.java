/*
 * Maps the data object. Gson binds id and type, and turns the nested attributes object into
 * ProfileAttributes. Any absent key stays null.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private ProfileAttributes profileAttributes;

    public String getId() {
        return id;
    }

    public ProfileAttributes getProfileAttributes() {
        return profileAttributes;
    }
}
