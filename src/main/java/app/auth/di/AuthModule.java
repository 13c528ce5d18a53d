/*
 * Supplies the mapper objects the auth code uses to convert network, database and gender values.
 * Each method constructs a new instance per call, and the module caches nothing. Most methods take
 * no input, but the two GenderMapper variants need an Android Context. AccountMapper,
 * PatientMapper and ProfileTableMapper are built from objects that other methods here return, so a
 * graph built from this module must first resolve PatientCategoryMapper, RequestTypeMapper, the
 * network GenderMapper and PatientCategoryConverter.
 */
package app.auth.di;

import android.content.Context;

import error2.ErrorMapper;
import app.gender.GenderMapper;
import app.database.AccountTableMapper;
import app.database.AuthValueMapper;
import app.database.PatientCategoryConverter;
import app.database.ProfileTableMapper;

import com.google.gson.Gson;

import ru.yandex.med.auth.network.mapper.AccountMapper;
import ru.yandex.med.auth.network.mapper.AuthorizationTypeMapper;
import ru.yandex.med.auth.network.mapper.PatientCategoryMapper;
import ru.yandex.med.auth.network.mapper.PatientMapper;
import ru.yandex.med.auth.network.mapper.PhoneStatusMapper;
import ru.yandex.med.auth.network.mapper.PhoneVerifyMapper;
import ru.yandex.med.auth.network.mapper.RequestTypeMapper;

/**
 * Dagger module that provides the auth mappers.
 */
public class AuthModule {

    public final String url;

    public AuthModule(String url) {
        this.url = url;
    }

    public AccountTableMapper authManager() {
        return new AccountTableMapper();
    }


    public PatientCategoryMapper authMapper() {
        return new PatientCategoryMapper();
    }

    public AuthValueMapper authWorker() {
        return new AuthValueMapper();
    }

    public RequestTypeMapper authHelper() {
        return new RequestTypeMapper();
    }

    public AuthorizationTypeMapper authorizationTypeMapper() {
        return new AuthorizationTypeMapper();
    }

    /**
     * A new Gson is made for every ErrorMapper, so this Gson is not shared with AccountMapper,
     * which builds its own.
     */
    public ErrorMapper gsonConverter() {
        return new ErrorMapper(new Gson());
    }

    public GenderMapper captchaHelper(Context context) {
        return new GenderMapper(context);
    }

    /**
     * The package is spelled out because app.gender.GenderMapper is imported under the same simple
     * name. This network variant is the one that loginApiMapper and phoneApiMapper take as
     * deviceInfo.
     */
    public ru.yandex.med.auth.network.mapper.GenderMapper deviceInfo(Context context) {
        return new ru.yandex.med.auth.network.mapper.GenderMapper(context);
    }

    public PatientCategoryConverter sessionStore() {
        return new PatientCategoryConverter();
    }

    public PhoneStatusMapper tokenMapper() {
        return new PhoneStatusMapper();
    }

    public AccountMapper loginApiMapper(
            PatientCategoryMapper authGateway,
            RequestTypeMapper authHelper,
            ru.yandex.med.auth.network.mapper.GenderMapper deviceInfo) {
        return new AccountMapper(
                new Gson(),
                authGateway,
                authHelper,
                deviceInfo
        );
    }

    public PatientMapper phoneApiMapper(
            ru.yandex.med.auth.network.mapper.GenderMapper deviceInfo,
            RequestTypeMapper authHelper,
            PatientCategoryMapper authGateway) {
        // The same three collaborators as loginApiMapper are passed here in the order deviceInfo,
        // authHelper, authGateway, which differs from loginApiMapper's order, so reordering either
        // call changes what each constructor receives.
        return new PatientMapper(deviceInfo, authHelper, authGateway);
    }

    public ProfileTableMapper sessionManager(
            PatientCategoryConverter sessionStore
    ) {
        // The ProfileTableMapper wraps whatever PatientCategoryConverter the caller resolves,
        // which is not necessarily the one sessionStore just returned.
        return new ProfileTableMapper(sessionStore);
    }

    public PhoneVerifyMapper phoneVerifyMapper() {
        return new PhoneVerifyMapper();
    }
}
