/*
 * Builds the local auth storage objects. One chain goes from createDatabase to createDao to
 * createAccountStorage, over a Room database of login SDK accounts. A second chain starts with
 * createConfigStorage, whose MigrationRunner feeds createGateway; the resulting AuthDatabaseHelper
 * backs createUseCase, createInteractor and createApiInteractor. Each of these methods is fed by
 * the one before it. createRepository and createRepositoryImpl then wrap the account and profile
 * DAOs. Every method constructs a new object, and the module caches none of them.
 */
package app.auth.di;

import android.content.Context;

import androidx.room.Room;

import app.auth.storage2.AuthDatabaseHelper;
import app.database.AccountTableMapper;
import app.database.AuthValueMapper;
import app.database.ProfileTableMapper;
import app.db.migration.MigrationRunner;
import app.storage.RemoteItemRepository;
import app.storage.SelectedItemStore;
import app.tracking2.TrackerDispatcher;
import auth.database.dao.AuthDataStorage;
import auth.database.dao.AuthTypeStorage;
import auth.database.dao.PassportAccountDao;
import auth.database.dao.ProfileStorage;
import passport.PassportApi;
import qf.ContactStore;
import qf.ContactSource;
import ru.yandex.med.auth.api.loginsdk.LoginSdkAccountStorage;
import ru.yandex.med.auth.database.LoginSdkPassportDatabase;
import repository.AccountDao;
import repository.ProfileDao;
import repository.AuthTypeDao;

public class LoginSdkModule {
    /**
     * Only createGateway reads this field. createDatabase uses the Context passed to it.
     */
    public final Context context;
    public final TrackerDispatcher tracker;
    public final PassportApi passportConfig;

    public LoginSdkModule(Context context, TrackerDispatcher tracker, PassportApi passportConfig) {
        this.context = context;
        this.tracker = tracker;
        this.passportConfig = passportConfig;
    }

    public AccountDao createInteractor(
        AuthDatabaseHelper gateway,
        AuthTypeDao useCase,
        AccountTableMapper config
    ) {
        // The AuthTypeDao argument comes from createUseCase, built over a gateway, so the
        // interactor depends on the gateway both directly and through that DAO.
        return new AuthDataStorage(gateway, useCase, config);
    }

    public ContactStore createRepository(
        AccountDao interactor
    ) {
        return new SelectedItemStore(interactor);
    }

    public AuthTypeDao createUseCase(
        AuthDatabaseHelper gateway,
        AuthValueMapper config
    ) {
        return new AuthTypeStorage(gateway, config);
    }

    public AuthDatabaseHelper createGateway(
        MigrationRunner config
    ) {
        return new AuthDatabaseHelper(context, config);
    }

    public LoginSdkAccountStorage createAccountStorage(
        PassportAccountDao dao
    ) {
        return new LoginSdkAccountStorage(dao);
    }

    public PassportAccountDao createDao(LoginSdkPassportDatabase database) {
        // Returns the DAO that belongs to this database instance, so DAOs from two database
        // objects are not tied to each other.
        return database.accountDao();
    }

    /**
     * Built only from the constructor's TrackerDispatcher and PassportApi, so it needs no arguments.
     */
    public MigrationRunner createConfigStorage() {
        // Takes no arguments because both inputs are fixed at construction. Each call returns a
        // new runner.
        return new MigrationRunner(tracker, passportConfig);
    }

    public LoginSdkPassportDatabase createDatabase(Context context) {
        // Every call builds a new Room database object for the file "auth.loginsdk.db". A caller
        // that needs a single instance must keep the result.
        return Room.databaseBuilder(context, LoginSdkPassportDatabase.class, "auth.loginsdk.db")
            .build();
    }

    public ProfileDao createApiInteractor(
        AuthDatabaseHelper gateway,
        ProfileTableMapper config) {
        // Shares the same kind of AuthDatabaseHelper as createUseCase and createInteractor, and
        // maps profile rows with ProfileTableMapper.
        return new ProfileStorage(gateway, config);
    }

    public ContactSource createRepositoryImpl(
        ProfileDao interactor) {
        return new RemoteItemRepository(interactor);
    }
}
