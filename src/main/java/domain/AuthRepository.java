/*
 * Contract for account sign-in, expressed in RxJava types. Completable covers actions with no
 * result, Single covers one-off lookups that yield a profile id or a found profile, and Observable
 * covers streams of auth responses, accounts, profiles and the authorization type. Optional wraps
 * results that may be missing, such as the current account or a profile looked up by id.
 */
package domain;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import model.Account;
import model.AuthResponse;
import model.Profile;
import ru.yandex.med.auth.entity.AuthorizationType;

/**
 * Sign-in against the account server: by phone or token, registration, the current account and
 * the user's profiles (AuthFlowService).
 */
public interface AuthRepository {

    /**
     * Answers synchronously, unlike the reactive methods below, so it can be asked without
     * subscribing.
     */
    boolean isSessionActive();

    boolean isPendingAuth();

    Observable<AuthResponse> currentAuth();

    Completable authByPhone(String rawPhoneNumber);

    Observable<Optional<Account>> observeAccount();

    Observable<AuthResponse> registerAuthFlow(long deviceId, Profile profile, String rawPhoneNumber,
            boolean shouldCall, boolean isAppMetricaEnabled, boolean isPushEnabled);

    Observable<AuthResponse> resumeAuth();

    Observable<List<Profile>> loadProfiles();

    Completable authByToken(String token);

    Observable<AuthorizationType> authorizationType();

    Observable<AuthResponse> requestAuth(Account account);

    Single<String> createProfileFlow(Profile profile);

    Completable authorizeWithPending(AuthResponse pendingAccount, long requestTimestamp, String authToken);

    Completable deleteAuth(String token);

    Single<String> updateProfileFlow(Profile profile);

    Single<Optional<Profile>> findProfile(String id);
}
