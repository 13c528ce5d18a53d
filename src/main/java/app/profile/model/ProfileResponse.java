package app.profile.model;

import v9.c_2;

/**
 * Nothing here assigns the field, so getProfileResponseData returns null unless it is set
 * externally.
 */
public class ProfileResponse {

    @c_2("data")
    private ProfileData profileResponseData;

    public ProfileData getProfileResponseData() {
        return profileResponseData;
    }
}
