package app.model2;

import json.JsonField;

/**
 * Filled by the JSON layer through the JsonField keys; there are no setters.
 */
public class LoginCredentials2 {
    @JsonField("user_name")
    private String userName;
    @JsonField("media_server_ip")
    private String mediaServerIp;
    /**
     * The JSON key is account_email while the field is named userEmail.
     */
    @JsonField("account_email")
    private String userEmail;
    @JsonField("user_password")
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
