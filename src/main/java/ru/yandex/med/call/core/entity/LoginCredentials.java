package ru.yandex.med.call.core.entity;

/**
 * What the call client logs in with: the account e-mail and password, and the media server that
 * ConnectingState connects to when it is set.
 */
public class LoginCredentials {
    public final String userName;
    public final String userEmail;
    public final String password;
    public final String mediaServerIp;

    public LoginCredentials(String userName, String userEmail, String password, String mediaServerIp) {
        this.userName = userName;
        this.userEmail = userEmail;
        this.password = password;
        this.mediaServerIp = mediaServerIp;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getPassword() {
        return password;
    }

    public String getMediaServerIp() {
        return mediaServerIp;
    }
}
