package domain;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import model.ProfileObserver;

/**
 * Phone sign-in: request a code for a phone, read the code from the SMS, check it and keep the
 * confirmed phone on the stored account (PhoneVerificationService).
 */
public interface PhoneVerificationRepository {

    Observable<Long> observeRetryDelay(ProfileObserver response);

    Maybe<String> observeDigits();

    Observable<ProfileObserver> requestProfile(String code);

    Completable requestPhoneVerification(String raw, String verifiedNumber, String routingCriteria);
}
