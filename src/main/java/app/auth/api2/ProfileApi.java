package app.auth.api2;

import calls.ApiCall;

import account.ProfileObserver;

/**
 * Looks up a profile either by name parts or by id.
 */
public interface ProfileApi {

    ApiCall<ProfileObserver> requestProfile(String lastName,
                                            String firstName,
                                            String patronymicName);

    ApiCall<ProfileObserver> requestProfileById(String id);
}
