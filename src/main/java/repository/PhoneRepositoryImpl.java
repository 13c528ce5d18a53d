/*
 * Wraps the phone API's two calls and maps their raw answers into ProfileObserver values. Errors
 * from the API reach subscribers untouched, with no retry or conversion.
 */
package repository;

import io.reactivex.Observable;

import app.auth.api2.ProfileApi;
import model.ProfileObserver;
import ru.yandex.med.auth.network.PhoneApi;
import ru.yandex.med.auth.network.mapper.PhoneStatusMapper;
import ru.yandex.med.auth.network.mapper.PhoneVerifyMapper;

/**
 * The phone sign-in calls (PhoneVerificationService): requestProfileById asks a code for a phone,
 * requestProfile checks the code of a verification.
 */
public class PhoneRepositoryImpl implements ProfileApi {

    public final PhoneApi api;
    public final PhoneStatusMapper phoneStatusMapper;
    public final PhoneVerifyMapper phoneVerifyMapper;
    /**
     * Sent with every code request, alongside the phone number.
     */
    public final String packageName;

    public PhoneRepositoryImpl(PhoneApi api, PhoneStatusMapper phoneStatusMapper,
            PhoneVerifyMapper phoneVerifyMapper, String packageName) {
        this.api = api;
        this.phoneStatusMapper = phoneStatusMapper;
        this.phoneVerifyMapper = phoneVerifyMapper;
        this.packageName = packageName;
    }

    @Override
    public Observable<ProfileObserver> requestProfile(String phone, String trackId, String code) {
        // The server's answer is passed to the mapper together with the caller's phone and track
        // id, so the result can hold all three.
        return api.confirmCode(trackId, code)
                .map(result -> phoneStatusMapper.map(result, phone, trackId));
    }

    @Override
    public Observable<ProfileObserver> requestProfileById(String phone) {
        // Only the answer goes to the mapper here. The phone number is not passed on, so whatever
        // the result holds comes from the server's answer.
        return api.requestCode(phone, packageName)
                .map(phoneVerifyMapper::map);
    }
}
