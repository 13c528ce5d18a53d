/*
 * Top-level Gson wrapper: the data key becomes ProfileData, and the getter returns null when data
 * is absent.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("data")
    private ProfileData profileResponseData;

    public ProfileData getProfileResponseData() {
        return profileResponseData;
    }
}
