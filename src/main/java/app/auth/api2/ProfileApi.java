package app.auth.api2;

import io.reactivex.Observable;

import model.ProfileObserver;

/**
 * The phone sign-in calls (repository.PhoneRepositoryImpl): requestProfileById asks a code for a
 * phone, requestProfile checks the code of that phone's verification.
 */
public interface ProfileApi {

    Observable<ProfileObserver> requestProfile(String phone,
                                            String trackId,
                                            String code);

    Observable<ProfileObserver> requestProfileById(String phone);
}
