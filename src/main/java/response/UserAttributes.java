package response;

import json.JsonField;

/**
 * User attributes read from JSON. status is mapped but has no getter.
 */
public class UserAttributes {
    @JsonField("status")
    private String status;

    @JsonField("full_name")
    private String fullName;

    @JsonField("photo")
    private String photo;

    public String getFullName() {
        return fullName;
    }

    public String getPhoto() {
        return photo;
    }
}
