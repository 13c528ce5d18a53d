package app.auth.di;

import android.content.Context;

import androidx.room.Room;

import app.auth.storage2.AuthStorage;
import app.database.AuthFlowStore;
import app.database.AuthSessionStore;
import app.database.ClientConfig2;
import app.db.migration.MigrationRunner;
import app.storage.RemoteItemRepository;
import app.storage.SelectedItemStore;
import app.tracking2.TaskScheduler;
import auth.database.dao.AuthDataStorage;
import auth.database.dao.AuthTypeStorage;
import auth.database.dao.PassportAccountDao;
import auth.database.dao.ProfileStorage;
import passport.PassportApi;
import tokens.LocalTokenStore;
import tokens.TokenHolder;
import ru.yandex.med.auth.api.loginsdk.LoginSdkAccountStorage;
import ru.yandex.med.auth.database.LoginSdkPassportDatabase;
import authdata.AuthLocalSource;
import authdata.AuthSession;
import authdata.AuthTypeDao;

/**
 * Wires the login storage chain. createConfigStorage feeds createGateway, whose gateway feeds
 * createUseCase and createInteractor, and createInteractor feeds createRepository. The same
 * gateway also feeds createApiInteractor, which feeds createRepositoryImpl.
 */
public class LoginSdkModule {
    public final Context context;
    public final TaskScheduler config;
    public final PassportApi passportConfig;

    public LoginSdkModule(Context context, TaskScheduler config, PassportApi passportConfig) {
        this.context = context;
        this.config = config;
        this.passportConfig = passportConfig;
    }

    public AuthLocalSource createInteractor(
        AuthStorage gateway,
        AuthTypeDao useCase,
        AuthFlowStore config
    ) {
        return new AuthDataStorage(gateway, useCase, config);
    }

    public LocalTokenStore createRepository(
        AuthLocalSource interactor
    ) {
        return new SelectedItemStore(interactor);
    }

    public AuthTypeDao createUseCase(
        AuthStorage gateway,
        AuthSessionStore config
    ) {
        return new AuthTypeStorage(gateway, config);
    }

    /**
     * Only the MigrationRunner comes in as an argument; the Context is the module's own field.
     */
    public AuthStorage createGateway(
        MigrationRunner config
    ) {
        return new AuthStorage(context, config);
    }

    public LoginSdkAccountStorage createAccountStorage(
        PassportAccountDao dao
    ) {
        return new LoginSdkAccountStorage(dao);
    }

    public PassportAccountDao createDao(LoginSdkPassportDatabase database) {
        return database.accountDao();
    }

    /**
     * Built only from the constructor's TaskScheduler and PassportApi, so it needs no arguments.
     */
    public MigrationRunner createConfigStorage() {
        return new MigrationRunner(config, passportConfig);
    }

    /**
     * Uses the parameter context, which shadows the field. Every call builds a new Room database
     * on the same file name, so two calls give two instances over one file.
     */
    public LoginSdkPassportDatabase createDatabase(Context context) {
        return Room.databaseBuilder(context, LoginSdkPassportDatabase.class, "auth.loginsdk.db")
            .build();
    }

    public AuthSession createApiInteractor(
        AuthStorage gateway,
        ClientConfig2 config) {
        return new ProfileStorage(gateway, config);
    }

    public TokenHolder createRepositoryImpl(
        AuthSession interactor) {
        return new RemoteItemRepository(interactor);
    }
}
