package app.profile.model;

import v9.c_2;

/**
 * No code here assigns the fields, so each getter can return null; callers must check before use.
 */
public class ProfileData {

    @c_2("id")
    private String id;

    @c_2("type")
    private String type;

    @c_2("attributes")
    private ProfileAttributes profileAttributes;

    public String getId() {
        return id;
    }

    public ProfileAttributes getProfileAttributes() {
        return profileAttributes;
    }
}
