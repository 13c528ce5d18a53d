/*
 * Gson data holder for four string fields read from snake_case JSON keys; it has no setters or
 * constructor, so Gson fills the private fields directly and callers only read them.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class LoginCredentials2 {
    @SerializedName("user_name")
    private String userName;
    @SerializedName("media_server_ip")
    private String mediaServerIp;
    @SerializedName("account_email")
    private String userEmail;
    @SerializedName("user_password")
    private String userPassword;

    public String getMediaServerIp() {
        return mediaServerIp;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPassword() {
        return userPassword;
    }
}
