/*
 * Handles phone confirmation: a countdown until a retry is allowed, extraction of a code from
 * token text, and submission of the phone to the profile API. A successful submission copies the
 * returned phone onto the first stored account, updates it in the DAO and then clears the
 * session's cached state; any status other than OK fails with WrongPhoneVerificationException.
 */
package app.auth.session;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import app.auth.api2.ProfileApi;

import model.Account;
import model.ProfileObserver;

import domain.PhoneVerificationRepository;
import domain.Repository;

import providers.TokenProvider;

import ru.yandex.med.auth.entity.PhoneStatus;
import ru.yandex.med.auth.entity.error.WrongPhoneVerificationException;

import repository.AccountDao;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneVerificationService implements PhoneVerificationRepository {

    public static final Pattern DIGITS_PATTERN = Pattern.compile("(\\d+)");
    public final ProfileApi phoneApi;
    public final AccountDao authSaver;
    public final TokenProvider retryPolicy;
    public final Repository sessionState;

    public PhoneVerificationService(ProfileApi phoneApi, AccountDao authSaver,
            TokenProvider retryPolicy, Repository sessionState) {
        this.phoneApi = phoneApi;
        this.authSaver = authSaver;
        this.retryPolicy = retryPolicy;
        this.sessionState = sessionState;
    }

    @Override
    public Observable<Long> observeRetryDelay(ProfileObserver response) {
        // Emits at once and then every second the milliseconds left until retryAtSeconds, reading
        // it again on each tick. Example: retryAt 100 s and a clock at 97,000 ms give 3000, then
        // about 2000 and 1000; at 0 or below takeWhile completes, so a deadline already past
        // completes without emitting.
        return Observable.interval(0, 1, TimeUnit
                .SECONDS)
                .map(aLong -> TimeUnit.SECONDS.toMillis(response
                        .getRetryAtSeconds()) - System.currentTimeMillis())
                .takeWhile(l -> l > 0);
    }

    @Override
    public Maybe<String> observeDigits() {
        // Keeps only the first digit run. "code: 4821" yields "4821". Text without digits yields
        // Maybe.empty() instead of a value.
        return retryPolicy.getTokenTask().flatMap(s -> {
            Matcher matcher = DIGITS_PATTERN.matcher(s);
            // find scans forward for a match anywhere in the text; the whole text need not be
            // digits.
            if (matcher.find()) {
                return Maybe.just(matcher.group(1));
            } else {
                return Maybe.empty();
            }
        });
    }

    @Override
    public Observable<ProfileObserver> requestProfile(String code) {
        return phoneApi.requestProfileById(code);
    }

    @Override
    public Completable requestPhoneVerification(String raw, String verifiedNumber,
            String routingCriteria ) {
        return phoneApi.requestProfile(raw, verifiedNumber, routingCriteria)
                .flatMap(response -> {
                    // The status match ignores case, so "ok" and "OK" both pass; anything else,
                    // including null, becomes an error and stops the chain before the update.
                    if (PhoneStatus.OK.toString()
                            .equalsIgnoreCase(response.getStatus())) {
                        return Observable.just(response);
                    }
                    else {
                        return Observable.error(new WrongPhoneVerificationException());
                    }
                })
                .map(this::toUser)
                .doOnNext(authSaver::update)
                // The session serves the account it cached before: cleanup drops it, so the
                // confirmed phone is read (onboarding is done), as the sign-in flow does after it stores.
                .doOnComplete(sessionState::cleanup)
                .ignoreElements();
    }

    /**
     * Only the phone comes from the response. All other fields are taken from
     * authSaver.getFirst().
     */
    public final Account toUser(ProfileObserver response) throws Exception {
        Account account = authSaver.getFirst();
        account.setPhone(response.getPhone());
        return account;
    }
}
