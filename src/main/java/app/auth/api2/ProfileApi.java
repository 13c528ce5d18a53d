package app.auth.api2;

import io.reactivex.Observable;

import model.ProfileObserver;

/**
 * Looks up a profile either by name parts or by id.
 */
public interface ProfileApi {

    Observable<ProfileObserver> requestProfile(String lastName,
                                            String firstName,
                                            String patronymicName);

    Observable<ProfileObserver> requestProfileById(String id);
}
