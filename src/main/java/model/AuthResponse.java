package model;

import java.util.List;

/**
 * The account server's answer to a sign-in: the account and the user's profiles.
 */
public class AuthResponse {

    public Account account;
    public List<Profile> profiles;

    public Account getAccount() {
        return account;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }
}
