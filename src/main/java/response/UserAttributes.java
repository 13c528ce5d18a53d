/*
 * Gson model for a user's attributes from the status, full_name and photo keys; status is stored
 * but has no getter.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class UserAttributes {
    @SerializedName("status")
    private String status;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("photo")
    private String photo;

    public String getFullName() {
        return fullName;
    }

    public String getPhoto() {
        return photo;
    }
}
