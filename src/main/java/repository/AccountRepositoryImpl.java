/*
 * Each public method builds a request and passes the API's Observable through call for retry and
 * error conversion. It then maps the response with one of the mappers: profile methods produce
 * Profile, sign-in methods produce AuthResponse, and deleteAuth keeps only completion.
 */
package repository;

import com.google.gson.JsonObject;

import java.io.IOException;

import app.auth.api2.AuthApi;
import app.text.StringResolver;
import error2.ErrorMapper;
import io.reactivex.Completable;
import io.reactivex.Observable;
import model.Account;
import model.AuthResponse;
import model.Profile;
import retrofit2.HttpException;
import ru.yandex.med.auth.entity.AuthorizationType;
import ru.yandex.med.auth.network.AccountApi;
import ru.yandex.med.auth.network.AccountOAuthApi;
import ru.yandex.med.auth.network.mapper.AccountMapper;
import ru.yandex.med.auth.network.mapper.AuthorizationTypeMapper;
import ru.yandex.med.auth.network.mapper.PatientMapper;

/**
 * The account server's sign-in calls (AuthFlowService). A call that fails on the connection is
 * tried again up to retryCount times; an HTTP error answer becomes the app's network exception.
 * Registration sends the device id that the sign-in requests carry (the resolver's value).
 */
public class AccountRepositoryImpl implements AuthApi {

    public final AccountApi api;
    public final AccountOAuthApi oAuthApi;
    /**
     * Extra subscriptions allowed after a connection failure. A value of 0 runs each request once;
     * 2 runs it up to three times.
     */
    public final int retryCount;
    public final PatientMapper patientMapper;
    public final AccountMapper accountMapper;
    public final AuthorizationTypeMapper authorizationTypeMapper;
    public final ErrorMapper errorMapper;
    public final String environment;
    /**
     * Read on each register call, so the device id is taken at request time, not at construction.
     */
    public final StringResolver deviceIdProvider;

    public AccountRepositoryImpl(AccountApi api, AccountOAuthApi oAuthApi, int retryCount,
            PatientMapper patientMapper, AccountMapper accountMapper,
            AuthorizationTypeMapper authorizationTypeMapper, ErrorMapper errorMapper,
            String environment, StringResolver deviceIdProvider) {
        this.api = api;
        this.oAuthApi = oAuthApi;
        this.retryCount = retryCount;
        this.patientMapper = patientMapper;
        this.accountMapper = accountMapper;
        this.authorizationTypeMapper = authorizationTypeMapper;
        this.errorMapper = errorMapper;
        this.environment = environment;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public Observable<AuthResponse> getCurrentAuth() {
        return call(api.getAccount()).map(accountMapper::map);
    }

    @Override
    public Observable<AuthResponse> verifyToken(String token) {
        return call(oAuthApi.verifyToken(token)).map(accountMapper::map);
    }

    @Override
    public Observable<AuthResponse> authorizeByPhone(String phone) {
        return call(api.authorizeByPhone(phone)).map(accountMapper::map);
    }

    @Override
    public Observable<AuthResponse> register(Profile profile, String phone,
            boolean promoAgreementAccepted, boolean medicalInterferenceAgreementAccepted,
            boolean sendSMS) {
        // The patient JSON from the mapper becomes the request body, and the sign-in details
        // travel beside it in a nested meta object.
        JsonObject request = patientMapper.toRequest(profile);
        JsonObject meta = new JsonObject();
        meta.addProperty("phone", phone);
        meta.addProperty("deviceId", deviceIdProvider.getValue());
        meta.addProperty("promoAgreementAccepted", promoAgreementAccepted);
        meta.addProperty("medicalInterferenceAgreementAccepted", medicalInterferenceAgreementAccepted);
        meta.addProperty("sendSms", sendSMS);
        // JsonObject.add replaces an existing key, so a meta entry from the mapper would be
        // overwritten here.
        request.add("meta", meta);
        return call(api.register(request)).map(accountMapper::map);
    }

    @Override
    public Observable<AuthResponse> authorize(Account account, boolean patchProfile) {
        return call(api.authorize(accountMapper.toRequest(account), patchProfile))
                .map(accountMapper::map);
    }

    @Override
    public Completable deleteAuth(String phone) {
        // The Completable is turned into an Observable so call can apply retry and error mapping.
        // ignoreElements then turns it back, keeping only completion or the error.
        return call(api.deleteAuth(phone).toObservable()).ignoreElements();
    }

    @Override
    public Observable<AuthorizationType> getAuthorizationType() {
        return call(api.getAuthorizationType()).map(authorizationTypeMapper::map);
    }

    @Override
    public Observable<Profile> createProfile(Profile profile) {
        return call(api.createPatient(patientMapper.toRequest(profile))).map(patientMapper::map);
    }

    @Override
    public Observable<Profile> updateProfile(Profile profile) {
        // The profile's id selects the patient to update, and the whole profile is sent as the
        // body.
        return call(api.updatePatient(profile.getProfileId(), patientMapper.toRequest(profile)))
                .map(patientMapper::map);
    }

    /**
     * Shared wrapper for every request here. Example: with retryCount 2, two IOException failures
     * followed by a success give the caller only the result; a third IOException reaches
     * onErrorResumeNext unchanged.
     */
    public final <T> Observable<T> call(Observable<T> request) {
        // retry comes before the conversion so its IOException test sees the raw error. An
        // HttpException is never retried and is replaced by errorMapper's exception; any other
        // error passes through as is.
        return request
                .retry(retryCount, error -> error instanceof IOException)
                .onErrorResumeNext((Throwable error) -> Observable.error(error instanceof HttpException
                        ? errorMapper.toException((HttpException) error) : error));
    }
}
