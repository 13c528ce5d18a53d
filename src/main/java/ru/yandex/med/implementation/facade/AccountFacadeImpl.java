package ru.yandex.med.implementation.facade;

import android.content.Context;
import android.content.SharedPreferences;

import account.AccountFacade;
import domain.Repository;

import io.reactivex.Completable;

import ru.yandex.med.network.implementation.api.AccountApi;
import ru.yandex.med.network.implementation.entity.account.PushTokenRequest;

/**
 * Keeps the anonymous account in the backend: created once with the push token, then handed each
 * new token while the user is not signed in. Whether it was created is kept under the same
 * preference (auth_preferences, ANONYMOUS_ACCOUNT_CREATED) that the sign-in storage reads.
 */
public class AccountFacadeImpl implements AccountFacade {
    public static final String ANONYMOUS_ACCOUNT_CREATED = "ANONYMOUS_ACCOUNT_CREATED";

    public final SharedPreferences preferences;
    public final AccountApi accountApi;
    public final Repository repository;

    public AccountFacadeImpl(Context context, AccountApi accountApi, Repository repository) {
        this.preferences = context.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE);
        this.accountApi = accountApi;
        this.repository = repository;
    }

    @Override
    public boolean hasAccount() {
        return repository.isAuthorized() || preferences.getBoolean(ANONYMOUS_ACCOUNT_CREATED, false);
    }

    @Override
    public boolean isAnonymous() {
        return !repository.isAuthorized() && preferences.getBoolean(ANONYMOUS_ACCOUNT_CREATED, false);
    }

    @Override
    public Completable createAnonymousAccount(String pushToken) {
        // The flag is set only after the backend accepted the account, so a failed call is retried
        // by the next run of the job.
        return accountApi.createAnonymousAccount(new PushTokenRequest(pushToken))
                .doOnComplete(() -> preferences.edit().putBoolean(ANONYMOUS_ACCOUNT_CREATED, true).apply());
    }

    @Override
    public Completable updatePushToken(String pushToken) {
        return accountApi.updatePushToken(new PushTokenRequest(pushToken));
    }
}
